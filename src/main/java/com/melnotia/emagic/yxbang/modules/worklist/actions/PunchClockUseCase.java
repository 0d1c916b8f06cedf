/*
 * RxLoader whose Observable sends a WorkPunchClockParams to ApiService.punchWorkClock and emits
 * Empty. The params are supplied beforehand through setPunchClockParams.
 */
package com.melnotia.emagic.yxbang.modules.worklist.actions;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.WorkPunchClockParams;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;

import javax.inject.Inject;

import rx.Observable;

public class PunchClockUseCase extends RxLoader<Empty> {
    private WorkPunchClockParams punchClockParams;

    public void setPunchClockParams(WorkPunchClockParams punchClockParams) {
        this.punchClockParams = punchClockParams;
    }

    private ApiService repository;

    @Inject
    public PunchClockUseCase(ApiService repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<Empty> createObservable() {
        // The field is read here, when the Observable is created, so a setter call after this
        // point only affects the next Observable.
        return repository.punchWorkClock(punchClockParams);
    }
}
