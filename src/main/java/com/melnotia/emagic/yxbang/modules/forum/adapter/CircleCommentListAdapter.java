/*
 * Binds each comment row: the sender's avatar, name, text and fuzzy time, an optional quoted-reply
 * block, and two horizontal product strips, one for the sender and one for the receiver. convert
 * casts each untyped row to CircleCommentListResp.ListBean and passes it to bindItem. Product
 * names come from one delimited string that is split into strip entries. When an entry is tapped,
 * the id at the same position in a comma-separated id string is reported through the shared
 * ProdClickListener, if one is set.
 */
package com.melnotia.emagic.yxbang.modules.forum.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnotia.emagic.common.oss.glide.GlideImageLoader;
import com.melnotia.emagic.common.utils.DateFormatUtil;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.broadcast.ContextHolder;
import com.melnotia.emagic.yxbang.data.entities.response.CircleCommentListResp;
import com.melnotia.emagic.yxbang.modules.market.adapter.CommentProdListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CircleCommentListAdapter extends BaseQuickAdapter {

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        // Every item in the data list must be a ListBean; any other type throws ClassCastException
        // here.
        bindItem(baseViewHolder, (CircleCommentListResp.ListBean) o);
    }

    /**
     * Shared by all rows and read when a tap arrives, so a listener set after binding still
     * receives taps.
     */
    private ProdClickListener clickListener;
    public interface ProdClickListener {
        void onProdClick(String prodId);
    }
    public CircleCommentListAdapter(@Nullable List data) {
        super(R.layout.view_circle_comment_list_item, data);
    }

    protected void bindItem(BaseViewHolder baseViewHolder, CircleCommentListResp.ListBean item) {
        final ImageView imageView = baseViewHolder.getView(R.id.avatar_iv);
        GlideImageLoader.with(ContextHolder.getContext()).load(item.getsHeadPhoto())
                .circleCrop()
                .placeholder(R.mipmap.default_user_image)
                .error(R.mipmap.default_user_image)
                .into(imageView);

        baseViewHolder
                .setText(R.id.name_tv, item.getsNickName())
                .setText(R.id.content_tv, item.getsContent())
                .setText(R.id.time_tv, DateFormatUtil.formatFuzzyTime(ContextHolder.getContext(), item.getsTime()));

        LinearLayout layoutRepeat = baseViewHolder.getView(R.id.layout_repeat);
        // A receiver user id of -1 means the comment replies to no one; any other value shows the
        // reply block with the target's nickname and content.
        if (item.getrUserId()!=-1){
            layoutRepeat.setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.tv_repeat,String.format("回复%s：%s",item.getrNickName(),item.getrContent()));
        }else{
            layoutRepeat.setVisibility(View.GONE);
        }


        RecyclerView sender_recyclerView = baseViewHolder.getView(R.id.rv_s_prod_list);
        RecyclerView reciver_recyclerView = baseViewHolder.getView(R.id.rv_r_prod_list);

        // Layout managers and adapters are rebuilt on every bind, so a recycled row never keeps
        // the previous item's product strips.
        sender_recyclerView.setLayoutManager(new LinearLayoutManager(imageView.getContext(),LinearLayoutManager.HORIZONTAL, false));
        reciver_recyclerView.setLayoutManager(new LinearLayoutManager(imageView.getContext(),LinearLayoutManager.HORIZONTAL, false));

        CommentProdListAdapter senderProdListAdapter = new CommentProdListAdapter(new ArrayList<>());
        CommentProdListAdapter reciveProdLIstAdapter = new CommentProdListAdapter(new ArrayList<>());

        sender_recyclerView.setAdapter(senderProdListAdapter);
        reciver_recyclerView.setAdapter(reciveProdLIstAdapter);

        // TextUtils.isEmpty treats both null and "" as empty, and either one hides the sender
        // strip.
        if(!TextUtils.isEmpty(item.getsProdNameList())){
            sender_recyclerView.setVisibility(View.VISIBLE);
            senderProdListAdapter.setNewData(parseNames(item.getsProdNameList()));
            senderProdListAdapter.setOnItemClickListener((adapter, view, position) -> {

                if(!TextUtils.isEmpty(item.getsProdIdList())){
                    // Ids are split on commas, and the tapped name's position indexes that array.
                    // For example, names "A*^*B" with ids "7,9" make a tap on B report "9".
                    String []array=item.getsProdIdList().split(",");
                    if(clickListener!=null) clickListener.onProdClick(array[position]);
                }
            });
        }else {
            sender_recyclerView.setVisibility(View.GONE);
        }

        // Same rule for the receiver's products: an empty or null name string hides this strip.
        if(!TextUtils.isEmpty(item.getrProdNameList())){
            reciver_recyclerView.setVisibility(View.VISIBLE);
            reciveProdLIstAdapter.setNewData(parseNames(item.getrProdNameList()));
            reciveProdLIstAdapter.setOnItemClickListener((adapter, view, position) -> {

                if(!TextUtils.isEmpty(item.getrProdIdList())){
                    // Uses the receiver's comma-separated ids, matched by position just as for the
                    // sender.
                    String []array=item.getrProdIdList().split(",");
                    if(clickListener!=null) clickListener.onProdClick(array[position]);
                }
            });
        }else {
            reciver_recyclerView.setVisibility(View.GONE);
        }

    }


    /**
     * Splits on the literal three-character marker *^*, with each symbol escaped in the regex. A
     * string without the marker yields one entry, and String.split drops trailing empty pieces.
     * The copy into a new ArrayList gives the adapter a growable list instead of the fixed-size
     * Arrays.asList view.
     */
    private List<String> parseNames(String source){
        String [] tempSplit =  source.split("\\*\\^\\*");
        List<String>  prodTags= new ArrayList<>(Arrays.asList(tempSplit));
        return prodTags;
    }

    /**
     * Replaces the single listener used by every row's product strips.
     */
    public void setClickListener(ProdClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
