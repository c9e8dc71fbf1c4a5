/*
 * Registers ConversationActivity for injection: a lookup by the activity's class yields this
 * subcomponent's builder, which is seeded with the activity, built, and used to inject it with
 * NetworkModule bindings.
 */
package be.cymevel.appbusiness.dagger.modules;

import android.app.Activity;

import be.cymevel.appbusiness.features.conversation.ConversationActivity;
import be.cymevel.common.dagger.modules.NetworkModule;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_ContributeConversationActivityInjector.ConversationActivitySubcomponent.class)
public abstract class InjectorsModule_ContributeConversationActivityInjector {
	private InjectorsModule_ContributeConversationActivityInjector() {}

	/**
	 * The parameter is the nested Builder, which Dagger can provide because the module annotation
	 * lists this subcomponent.
	 */
	@Binds
	@IntoMap
	@ActivityKey(ConversationActivity.class)
	abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ConversationActivitySubcomponent.Builder builder);

	@ActivityScope
	@Subcomponent(modules = NetworkModule.class)
	public interface ConversationActivitySubcomponent extends AndroidInjector<ConversationActivity> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<ConversationActivity> {}
	}
}
