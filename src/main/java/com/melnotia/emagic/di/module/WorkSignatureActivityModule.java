/*
 * Registers WorkSignatureActivity for member injection by mapping its class to the builder
 * declared below. The dispatching injector calls that builder, which seeds the activity and builds
 * the subcomponent that fills its fields.
 */
package com.melnotia.emagic.di.module;

import android.app.Activity;

import com.melnotia.emagic.yxbang.modules.worklist.activity.WorkSignatureActivity;
import com.melnotia.library.inject.ApplicationScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = WorkSignatureActivityModule.WorkSignatureActivitySubcomponent.class
)
public abstract class WorkSignatureActivityModule {

    private WorkSignatureActivityModule() {
    }

    /**
     * The return type matches the activity injector map's value type, so Dagger can hand this
     * builder out as a factory.
     */
    @Binds
    @IntoMap
    @ActivityKey(WorkSignatureActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindWorkSignatureActivityInjectorFactory(WorkSignatureActivitySubcomponent.WorkSignatureActivitySubcomponentBuilder builder);

    @ApplicationScope
    @Subcomponent
    public interface WorkSignatureActivitySubcomponent extends AndroidInjector<WorkSignatureActivity> {

        /**
         * seedInstance and build are inherited from AndroidInjector.Builder.
         */
        @Subcomponent.Builder
        abstract class WorkSignatureActivitySubcomponentBuilder extends AndroidInjector.Builder<WorkSignatureActivity> {
        }
    }

}
