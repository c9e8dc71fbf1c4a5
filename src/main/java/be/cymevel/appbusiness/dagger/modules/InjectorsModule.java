/*
 * Declares one injector for each listed activity and fragment. Dagger turns each into its own
 * subcomponent, with the modules named in the annotation installed. At runtime, an object passed
 * to AndroidInjection.inject or AndroidSupportInjection.inject is matched by its class to one of
 * these subcomponents, which then fills its @Inject members. All these subcomponents are siblings
 * under whichever component includes this module, so a fragment does not see the bindings of its
 * host activity's subcomponent. It gets only its own listed modules plus what the parent offers. A
 * class that has no entry here cannot be injected this way.
 */
package be.cymevel.appbusiness.dagger.modules;

import be.cymevel.appbusiness.features.b2c.NoB2CActivity;
import be.cymevel.appbusiness.features.cashless.CashlessActivity;
import be.cymevel.appbusiness.features.cashless.CashlessFragment;
import be.cymevel.appbusiness.features.cashless.CashlessNewActivity;
import be.cymevel.appbusiness.features.cashless.CashlessNewFragment;
import be.cymevel.appbusiness.features.contacts.ContactsActivity;
import be.cymevel.appbusiness.features.contest.ContestActivity;
import be.cymevel.appbusiness.features.contest.ContestFragment;
import be.cymevel.appbusiness.features.conversation.ConversationActivity;
import be.cymevel.appbusiness.features.conversation.chat.ChatActivity;
import be.cymevel.appbusiness.features.conversation.chat.ChatAnswerActivity;
import be.cymevel.appbusiness.features.greenkey.GreenKeyActivity;
import be.cymevel.appbusiness.features.home.HomeActivity;
import be.cymevel.appbusiness.features.home.HomeFragment;
import be.cymevel.appbusiness.features.kicker.match.detail.KickerMatchDetailActivity;
import be.cymevel.appbusiness.features.kicker.match.list.KickerListMatchActivity;
import be.cymevel.appbusiness.features.kicker.ranking.KickerRankingActivity;
import be.cymevel.appbusiness.features.login.LoginActivity;
import be.cymevel.appbusiness.features.login.LogoutActivity;
import be.cymevel.appbusiness.features.login.ProfilePictureActivity;
import be.cymevel.appbusiness.features.login.sign_up.RegisterFragment;
import be.cymevel.appbusiness.features.login.sign_up.SignUpActivity;
import be.cymevel.appbusiness.features.member_profil.MemberProfilActivity;
import be.cymevel.appbusiness.features.member_profil.UpdateProfileActivity;
import be.cymevel.appbusiness.features.member_profil.UpdateProfileFragment;
import be.cymevel.appbusiness.features.members.MembersActivity;
import be.cymevel.appbusiness.features.news.NewsActivity;
import be.cymevel.appbusiness.features.qrcode.ActivationQRCodeActivity;
import be.cymevel.appbusiness.features.qrcode.KickerMatchQRCodeActivity;
import be.cymevel.appbusiness.features.rating.ManOfMatchActivity;
import be.cymevel.appbusiness.features.settings.SettingsActivity;
import be.cymevel.appbusiness.features.splash.SplashActivity;
import be.cymevel.appbusiness.features.splash.WelcomeActivity;
import be.cymevel.appbusiness.features.stadium.StadiumMapActivity;
import be.cymevel.common.dagger.modules.NetworkModule;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Abstract and never instantiated. Dagger only reads the annotated method signatures, and the
 * return type of each method picks the class its injector serves.
 */
@Module
public abstract class InjectorsModule {

    /**
     * LoginActivity gets both NetworkModule and BusinessModule, so BusinessModule bindings such as
     * StandardPreferences can be injected into it. Classes listed with NetworkModule alone reach
     * BusinessModule bindings only if the parent component supplies them.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = {NetworkModule.class, BusinessModule.class})
    abstract LoginActivity contributeLoginActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = {NetworkModule.class})
    abstract SignUpActivity contributeSignUpActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = {NetworkModule.class})
    abstract ContactsActivity contributeContactsActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = {NetworkModule.class})
    abstract SettingsActivity contributeSettingsActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = {NetworkModule.class})
    abstract WelcomeActivity contributeWelcomeActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = {NetworkModule.class})
    abstract ActivationQRCodeActivity contributeActivationQRCodeActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = {NetworkModule.class})
    abstract MembersActivity contributeMembersActivityInjector();

    /**
     * Dagger derives the companion module's class name from this method name, which is why that
     * class is InjectorsModule_ConstributeUpdateProfileActivityInjector. Renaming the method
     * renames that class, and any reference to it would have to follow.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = {NetworkModule.class})
    abstract UpdateProfileActivity constributeUpdateProfileActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = {NetworkModule.class})
    abstract KickerMatchQRCodeActivity contributeKickerMatchQRCodeActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = {NetworkModule.class,
            BusinessModule.class})
    abstract SplashActivity contributeSplashActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = {NetworkModule.class,
            BusinessModule.class})
    abstract LogoutActivity contributeLogoutActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = {NetworkModule.class,
            BusinessModule.class})
    abstract HomeActivity contributeHomeActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = BusinessModule.class)
    abstract HomeFragment contributHomeFragmentInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = {NetworkModule.class})
    abstract NewsActivity contributeNewsActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = NetworkModule.class)
    abstract StadiumMapActivity contributeStadiumMapActivityInjector();

    /**
     * The Cashless and CashlessNew screens come in pairs: the activities get both modules, the
     * fragments only BusinessModule. A fragment that needs NetworkModule bindings must have that
     * module added here or get them from the parent component.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = {NetworkModule.class, BusinessModule.class})
    abstract CashlessActivity contributeCashlessActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = {BusinessModule.class})
    abstract CashlessFragment contributeCashlessFragmentInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = {NetworkModule.class, BusinessModule.class})
    abstract CashlessNewActivity contributeCashlessNewActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = {BusinessModule.class})
    abstract CashlessNewFragment contributeCashlessNewFragmentInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = {NetworkModule.class})
    abstract KickerRankingActivity contributeKickerRankingActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = {NetworkModule.class})
    abstract KickerMatchDetailActivity contributeKickerMatchDetailActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = {NetworkModule.class})
    abstract KickerListMatchActivity contributeKickerListMatchActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = {NetworkModule.class, BusinessModule.class})
    abstract ContestActivity contributeContestActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = {NetworkModule.class, BusinessModule.class})
    abstract ProfilePictureActivity contributeProfilePictureActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = {BusinessModule.class})
    abstract ContestFragment contributContestFragmentInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = BusinessModule.class)
    abstract UpdateProfileFragment contributeUpdateProfileFragment();

    /**
     * The method name speaks of a sign-up profile fragment, but the injector it declares is for
     * RegisterFragment. Dagger names the companion module after this method, not after the
     * fragment.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = BusinessModule.class)
    abstract RegisterFragment contributeSignUpCompleteProfilFragment();

    @ActivityScope
    @ContributesAndroidInjector(modules = NetworkModule.class)
    abstract GreenKeyActivity contributeGreenKeyActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = NetworkModule.class)
    abstract ConversationActivity contributeConversationActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = NetworkModule.class)
    abstract ChatActivity contributeChatActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = NetworkModule.class)
    abstract ChatAnswerActivity contributeChatAnswerActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = NetworkModule.class)
    abstract NoB2CActivity contributeNoB2CActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = {NetworkModule.class, BusinessModule.class})
    abstract MemberProfilActivity contributeMemberProfilActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = {NetworkModule.class})
    abstract ManOfMatchActivity contributeManOfMatchActivityInjector();
}
