/*
 * Makes ChatActivity injectable: a ChatActivity key in the activity injector map points to this
 * subcomponent's builder, and the built subcomponent injects the activity's members using
 * NetworkModule only.
 */
package be.cymevel.appbusiness.dagger.modules;

import android.app.Activity;

import be.cymevel.appbusiness.features.conversation.chat.ChatActivity;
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
@dagger.Module(subcomponents = InjectorsModule_ContributeChatActivityInjector.ChatActivitySubcomponent.class)
public abstract class InjectorsModule_ContributeChatActivityInjector {
	private InjectorsModule_ContributeChatActivityInjector() {}

	@Binds
	@IntoMap
	@ActivityKey(ChatActivity.class)
	abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ChatActivitySubcomponent.Builder builder);

	@ActivityScope
	@Subcomponent(modules = NetworkModule.class)
	public interface ChatActivitySubcomponent extends AndroidInjector<ChatActivity> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<ChatActivity> {}
	}
}
