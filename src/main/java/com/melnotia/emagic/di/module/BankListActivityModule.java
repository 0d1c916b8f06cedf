/*
 * Registers BankListActivity for member injection. The ActivityKey entry maps its class to the
 * subcomponent builder, and each injection builds one subcomponent that fills the activity's
 * injected fields.
 */
package com.melnotia.emagic.di.module;

import android.app.Activity;

import com.melnotia.emagic.yxbang.modules.setting.activity.BankListActivity;
import com.melnotia.library.inject.ApplicationScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = BankListActivityModule.BankListActivitySubcomponent.class
)
public abstract class BankListActivityModule {


    /**
     * Private and unused, because an abstract module whose only method is a Binds method needs no
     * instance.
     */
    private BankListActivityModule() {
    }

    @Binds
    @IntoMap
    @ActivityKey(BankListActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindBankListActivityInjectorFactory(BankListActivitySubcomponent.BankListActivitySubcomponentBuilder builder);

    /**
     * Declares no modules, so it can inject only what its parent graph provides plus the seeded
     * activity.
     */
    @ApplicationScope
    @Subcomponent
    public interface BankListActivitySubcomponent extends AndroidInjector<BankListActivity> {

        @Subcomponent.Builder
        abstract class BankListActivitySubcomponentBuilder extends AndroidInjector.Builder<BankListActivity> {
        }
    }

}
