/*
 * Shows one circle post and its comment thread in a single RecyclerView: the post is a header view
 * held by ViewHolder, and the comments are the adapter's rows. onViewCreated attaches the fragment
 * to the injected presenter, reads the circleId argument and the session token, asks for the post
 * and the first comment page, then wires clicks; results come back through the CircleDetailView
 * callbacks. Pull-to-refresh, load-more and an RxBus event all feed into the same presenter calls.
 * The host must be a CircleDetailActivity, since onAttach casts the context to it.
 */
package com.melnotia.emagic.yxbang.modules.forum.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.common.oss.OssService;
import com.melnotia.emagic.common.oss.glide.GlideImageLoader;
import com.melnotia.emagic.common.ui.base.BaseFragment;
import com.melnotia.emagic.common.ui.widgets.recyclerview.itemdecoration.RecyclerViewDivider;
import com.melnotia.emagic.common.utils.DateFormatUtil;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.event.BankCardChangedEvent;
import com.melnotia.emagic.yxbang.data.entities.response.CircleCommentListResp;
import com.melnotia.emagic.yxbang.data.entities.response.CircleDetailResponse;
import com.melnotia.emagic.yxbang.modules.forum.activity.CircleDetailActivity;
import com.melnotia.emagic.yxbang.modules.forum.adapter.CircleCommentListAdapter;
import com.melnotia.emagic.yxbang.modules.forum.adapter.DetailImageAdapter;
import com.melnotia.emagic.yxbang.modules.forum.adapter.FileListAdapter;
import com.melnotia.emagic.yxbang.modules.forum.model.ForumPair;
import com.melnotia.emagic.yxbang.modules.forum.presenter.CircleDetailPresenter;
import com.melnotia.emagic.yxbang.modules.forum.view.CircleDetailView;
import com.melnotia.emagic.yxbang.modules.market.dialog.RepeatDialog;
import com.melnotia.emagic.yxbang.widgets.NoScrollListView;
import com.melnotia.library.compat.widget.XTSwipeRefreshLayout;
import com.melnotia.library.rx.RxBus;
import com.melnotia.library.rx.ViewClicks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * 朋友圈详情
 */
public class CircleDetailFragment extends BaseFragment implements CircleDetailView {

    /**
     * Set by CircleDetailFragment_MembersInjector; it must be in place before onViewCreated, which
     * calls attachView on it.
     */
    @Inject
    CircleDetailPresenter presenter;

    /**
     * Filled by CircleDetailFragment_ViewBinding from the fragment layout; ll_talk opens the talk
     * screen for a new comment on the post.
     */
    @BindView(R.id.id_swip_layout)
    XTSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.id_recyle)
    RecyclerView recyclerView_list;
    @BindView(R.id.id_talk)
    LinearLayout ll_talk;


    private CircleCommentListAdapter commentAdapter;
    private String circleId;
    /**
     * Session token from EmagicApplication, handed to the presenter and to openReward as the user
     * id.
     */
    private String userId;
    /**
     * Taken from the detail response in showCircleDetail; stays null until the post detail has
     * arrived.
     */
    private String authorId; // 作者的id

    /**
     * Header built in initView; showCircleDetail writes the post into its views.
     */
    private ViewHolder viewHolder;

    /**
     * RxBus subscription made in initView and released in onDestroy.
     */
    private Subscription eventSubscription;
    /**
     * Host activity from onAttach; used for the collect toggle and as the dialog context.
     */
    private CircleDetailActivity activity;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any other activity
        // type.
        this.activity = (CircleDetailActivity) context;
    }

    /**
     * Stores circleId under the same key that initView reads back.
     */
    public static CircleDetailFragment newInstance(String circleId) {
        Bundle bundle = new Bundle();
        bundle.putString("circleId", circleId);
        CircleDetailFragment fragment = new CircleDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attached before initView because initView starts presenter loads whose results are
        // delivered back to this view.
        presenter.attachView(this);
        initView();
        // Must run after initView, which creates the viewHolder whose reward button is wired here.
        setClickListeners();
    }

    private void initView() {
        Bundle bundle = getArguments();
        // Without arguments the method returns before building the header, adapter and listeners.
        if (bundle == null) return;
        circleId = bundle.getString("circleId");
        userId = EmagicApplication.getInstance().getSessionToken();
        // Loads are skipped when either id is empty, but the list and header are still built
        // below.
        boolean isValid = !TextUtils.isEmpty(circleId) && !TextUtils.isEmpty(userId);

        if (isValid) {
            presenter.setUserId(userId);
            presenter.setCircleId(circleId);
            presenter.loadCircleDetail();
            presenter.loadFirstPage();
        }
        // Inflated with a null parent, so the header root's layout_* attributes are not applied
        // against the list; the view is then added as the adapter's header.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_head_circle_detail, null);
        viewHolder = new ViewHolder(view);
        // Starts with no comments; showComments replaces the data once the first page arrives.
        commentAdapter = new CircleCommentListAdapter(new ArrayList<>());
        recyclerView_list.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView_list.addItemDecoration(new RecyclerViewDivider(getContext(), LinearLayoutManager.VERTICAL, false, false));
        commentAdapter.addHeaderView(viewHolder.getRootView());
        recyclerView_list.setAdapter(commentAdapter);
        // Tapping a comment shows RepeatDialog; its callback opens the talk screen with that
        // comment's id, where the ll_talk button passes "-1" instead.
        commentAdapter.setOnItemClickListener((adapter, v, position) -> {
            CircleCommentListResp.ListBean bean = (CircleCommentListResp.ListBean) adapter.getItem(position);
            if (bean == null) return;
            RepeatDialog dialog = new RepeatDialog(activity, () -> {
                getNavigator().openCircleTalk(activity, circleId, String.valueOf(bean.getCommentId()));
            });
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        });
        // Reaching the end of the list requests the next page; the answer arrives in
        // showMoreComments or showWarning.
        commentAdapter.setOnLoadMoreListener(() -> presenter.loadNextPage(), recyclerView_list);

        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // A refresh reloads both the post and the comments; showRefreshedComments or showMessage
        // stops the spinner.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            presenter.loadCircleDetail();
            presenter.refresh();
        });

        // Comment rows can hand back an id that opens the market detail screen.
        commentAdapter.setClickListener(id -> getNavigator().openMarketDetail(getContext(), id));

        // On a BankCardChangedEvent the comments reload: loadFirstPage while the adapter holds no
        // rows, refresh once it has some.
        eventSubscription = RxBus.getInstance().toObservable(BankCardChangedEvent.class)
                .subscribe(event -> {
                    if (presenter != null && commentAdapter != null) {
                        if (commentAdapter.getData().isEmpty()) {
                            presenter.loadFirstPage();
                        } else {
                            presenter.refresh();
                        }
                    }
                });
    }

    private void setClickListeners() {
        // Clicks on each view go through clicksThrottled with a 1000 ms window.
        ViewClicks.clicksThrottled(viewHolder.idNoteReward, 1000L,
                v -> getNavigator().openReward(getContext(), circleId, userId, authorId));

        ViewClicks.clicksThrottled(ll_talk, 1000L, v -> getNavigator().openCircleTalk(getContext(), circleId, "-1"));
    }


    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_circle_detail;
    }


    @Override
    public void showCircleDetail(CircleDetailResponse response) {
        if (response == null) return;
        if (activity != null) {
            activity.showCollector();
            activity.setCollected(TextUtils.equals("Y", response.getIsAttention()));
        }
        // Kept as text for the reward screen opened from the header button.
        authorId = String.valueOf(response.getUserId());
        viewHolder.idNoteDetailContent.setText(response.getContent());
        viewHolder.idUserName.setText(response.getNickName());
        viewHolder.idTime.setText(DateFormatUtil.formatFuzzyTime(getContext(), response.getPublishTime()));
        viewHolder.tvTagName.setText(response.getTagName());
        // The badge view is only made visible here; with an empty badge name it keeps the
        // visibility the layout gives it.
        if (!TextUtils.isEmpty(response.getBadgeName())) {
            viewHolder.tvLevel.setVisibility(View.VISIBLE);
            viewHolder.tvLevel.setText(response.getBadgeName());
        }

        // isFile equal to "1" shows the file icon; any other value, null included, hides it.
        boolean check = TextUtils.equals("1", response.getIsFile());
        viewHolder.ivFile.setVisibility(check ? View.VISIBLE : View.GONE);

        GlideImageLoader.with(getContext())
                .load(response.getHeadPhoto())
                .circleCrop()
                .placeholder(R.mipmap.default_user_image)
                .error(R.mipmap.default_user_image)
                .into(viewHolder.idUserIcon);

        String img = response.getImgList();
        // imgList is comma-separated; e.g. "a.jpg,b.jpg" gives two rows in the non-scrolling image
        // list.
        ArrayList<String> drawable = splitImages(img);
        DetailImageAdapter adapter = new DetailImageAdapter(getContext(), drawable);
        viewHolder.idNoteDetailImg.setAdapter(adapter);
        // Every image in the list is turned into a full URL with OssService.buildUrl, then the
        // pager opens at the tapped position.
        adapter.setClickListener((list, position) -> {
            ArrayList<String> tempList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                tempList.add(OssService.buildUrl(list.get(i)));
            }
            getNavigator().openPhotoViewPager(getContext(), tempList, position);
        });

        viewHolder.rvFiles.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        List<ForumPair> files = parseFiles(response.getFileList());
        // The file strip is hidden when fileList parses to no pairs.
        viewHolder.rvFiles.setVisibility(files.isEmpty() ? View.GONE : View.VISIBLE);
        FileListAdapter fileListAdapter = new FileListAdapter(files);
        viewHolder.rvFiles.setAdapter(fileListAdapter);
        fileListAdapter.setOnItemClickListener((adapter1, view, position) -> {
            ForumPair pair = (ForumPair) adapter1.getItem(position);
            if (pair == null) return;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The pair's second part is the key that becomes the URL handed to an ACTION_VIEW
            // intent.
            Uri uri = Uri.parse(OssService.buildUrl(pair.getSecond()));
            intent.setData(uri);
            startActivity(intent);
        });

    }


    /**
     * Returns an empty list for null or empty input, else one entry per comma-separated piece.
     * String.split drops trailing empty pieces, so "a,b," gives [a, b] and "," alone gives an
     * empty array, which the length check skips; "a,,b" keeps an empty middle entry.
     */
    public ArrayList<String> splitImages(String img) {
        ArrayList<String> drawable = new ArrayList<>();
        if (!TextUtils.isEmpty(img)) {
            String[] split = img.split(",");
            if (split.length > 0) {
                Collections.addAll(drawable, split);
            }
        }
        return drawable;
    }

    /**
     * Splits fileStr on commas, then each entry on the literal *^*; e.g. "x*^*y,z" gives one
     * ForumPair(x, y), since "z" has fewer than two parts and is skipped. Pieces after a second
     * *^* are ignored. Empty or null input gives an empty list.
     */
    public List<ForumPair> parseFiles(String fileStr) {
        List<ForumPair> lists = new ArrayList<>();
        if (TextUtils.isEmpty(fileStr)) {
            return lists;
        }
        String[] splits = fileStr.split(",");
        for (String split : splits) {
            // The asterisks and caret are escaped because split takes a regular expression.
            String[] ff = split.split("\\*\\^\\*");
            if (ff.length < 2) continue;
            ForumPair pair = new ForumPair(ff[0], ff[1]);
            lists.add(pair);
        }
        return lists;
    }


    @Override
    public void showComments(CircleCommentListResp response) {
        if (response == null) return;
        if (response.getList() == null || response.getList().isEmpty()) {
            return;
        }
        commentAdapter.setNewData(response.getList());
        if (response.getList().size() < 15) {
            commentAdapter.loadMoreEnd();
        } else {
            commentAdapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void showRefreshedComments(CircleCommentListResp response) {
        // The spinner stops before rendering, so it stops even when the page is empty.
        swipeRefreshLayout.setRefreshing(false);
        showComments(response);
    }

    @Override
    public void showMoreComments(CircleCommentListResp response) {
        // Clears the loading footer first; an empty page then marks the end so no further page is
        // requested.
        commentAdapter.loadMoreComplete();
        if (response == null) return;
        if (response.getList() == null || response.getList().isEmpty()) {
            commentAdapter.loadMoreEnd();
            return;
        }
        // Appends the next page after the rows already shown.
        commentAdapter.addData(response.getList());
    }

    @Override
    public void showMessage(String message) {
        // Stops any refresh spinner before showing the error.
        swipeRefreshLayout.setRefreshing(false);
        showError(message);
    }

    @Override
    public void showWarning(String message) {
        // Marks the pending load-more as failed before showing the message.
        commentAdapter.loadMoreFail();
        showError(message);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
        // Unsubscribes the RxBus listener so events stop reaching this fragment; the
        // isUnsubscribed check skips a repeated unsubscribe.
        if (eventSubscription != null && !eventSubscription.isUnsubscribed()) {
            eventSubscription.unsubscribe();
        }
    }


    /**
     * Header views for the post; the constructor binds the annotated fields from rootView through
     * ButterKnife, via CircleDetailFragment$ViewHolder_ViewBinding.
     */
    public static class ViewHolder {
        private View rootView;

        @BindView(R.id.id_user_icon)
        ImageView idUserIcon;
        @BindView(R.id.id_user_name)
        TextView idUserName;
        @BindView(R.id.id_time)
        TextView idTime;
        @BindView(R.id.id_note_detail_content)
        TextView idNoteDetailContent;
        @BindView(R.id.id_note_detail_img)
        NoScrollListView idNoteDetailImg;
        @BindView(R.id.tv_tag_name)
        TextView tvTagName;
        @BindView(R.id.tv_level)
        TextView tvLevel;
        @BindView(R.id.id_note_reward)
        ImageView idNoteReward;
        @BindView(R.id.iv_file)
        ImageView ivFile;
        @BindView(R.id.rv_files)
        RecyclerView rvFiles;

        public ViewHolder(View rootView) {
            this.rootView = rootView;
            ButterKnife.bind(this, rootView);
        }

        public View getRootView() {
            return rootView;
        }
    }
}
