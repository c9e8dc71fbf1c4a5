/*
 * Supplies the injector for ChatAnswerActivity: the activity's class is the map key, its
 * subcomponent builder is the value, and each injection builds one subcomponent backed by
 * NetworkModule.
 */
package be.cymevel.appbusiness.dagger.modules;

import android.app.Activity;

import be.cymevel.appbusiness.features.conversation.chat.ChatAnswerActivity;
import be.cymevel.common.dagger.modules.NetworkModule;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Module for Dagger Android
 */
@dagger.Module(subcomponents = InjectorsModule_ContributeChatAnswerActivityInjector.ChatAnswerActivitySubcomponent.class)
public abstract class InjectorsModule_ContributeChatAnswerActivityInjector {
	private InjectorsModule_ContributeChatAnswerActivityInjector() {}

	@Binds
	@IntoMap
	@ActivityKey(ChatAnswerActivity.class)
	abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ChatAnswerActivitySubcomponent.Builder builder);

	@ActivityScope
	@Subcomponent(modules = NetworkModule.class)
	public interface ChatAnswerActivitySubcomponent extends AndroidInjector<ChatAnswerActivity> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<ChatAnswerActivity> {}
	}
}
