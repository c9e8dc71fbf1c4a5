// Generated-style FragmentArgs mapping: FragmentArgs.inject(Object) loads this class by name.
package com.hannesdorfmann.fragmentargs;

/**
 * Maps a fragment's exact runtime class to its generated builder, one if-block per fragment class.
 */
public final class AutoFragmentArgInjector implements FragmentArgsInjector {

  @Override
  public void inject(Object target) {

    // A null target fails here with a NullPointerException.
    String targetName = target.getClass().getName();

    // Matching is by exact class name, not instanceof, so a subclass of a listed fragment matches
    // no block and gets no arguments from this method.
    if ( be.cymevel.appbusiness.features.activation.QrCodeConfirmationFragment.class.getName().equals(targetName) ) {
      be.cymevel.appbusiness.features.activation.QrCodeConfirmationFragmentBuilder.injectArguments( ( be.cymevel.appbusiness.features.activation.QrCodeConfirmationFragment ) target);
      // Each block returns after injecting, so at most one builder runs per call.
      return;
    }

    if ( be.cymevel.appbusiness.features.activation.qrcode_tutorial.QRCodeTutorialFragment.class.getName().equals(targetName) ) {
      be.cymevel.appbusiness.features.activation.qrcode_tutorial.QRCodeTutorialFragmentBuilder.injectArguments( ( be.cymevel.appbusiness.features.activation.qrcode_tutorial.QRCodeTutorialFragment ) target);
      return;
    }

    // Blocks are independent: because each tests a distinct full class name, their order does not
    // change which builder is chosen.
    if ( be.cymevel.appbusiness.features.b2c.NoB2CFragment.class.getName().equals(targetName) ) {
      be.cymevel.appbusiness.features.b2c.NoB2CFragmentBuilder.injectArguments( ( be.cymevel.appbusiness.features.b2c.NoB2CFragment ) target);
      return;
    }

    // The cast below cannot fail for a matching name loaded by the same class loader, since the
    // name check has just identified the class.
    if ( be.cymevel.appbusiness.features.conversation.ConversationFragment.class.getName().equals(targetName) ) {
      be.cymevel.appbusiness.features.conversation.ConversationFragmentBuilder.injectArguments( ( be.cymevel.appbusiness.features.conversation.ConversationFragment ) target);
      return;
    }

    if ( be.cymevel.appbusiness.features.conversation.chat.ChatAnswerFragment.class.getName().equals(targetName) ) {
      be.cymevel.appbusiness.features.conversation.chat.ChatAnswerFragmentBuilder.injectArguments( ( be.cymevel.appbusiness.features.conversation.chat.ChatAnswerFragment ) target);
      return;
    }

    // ChatFragment and ChatAnswerFragment share a package but are separate entries; each needs its
    // own builder call.
    if ( be.cymevel.appbusiness.features.conversation.chat.ChatFragment.class.getName().equals(targetName) ) {
      be.cymevel.appbusiness.features.conversation.chat.ChatFragmentBuilder.injectArguments( ( be.cymevel.appbusiness.features.conversation.chat.ChatFragment ) target);
      return;
    }

    if ( be.cymevel.appbusiness.features.greenkey.GreenKeyFragment.class.getName().equals(targetName) ) {
      be.cymevel.appbusiness.features.greenkey.GreenKeyFragmentBuilder.injectArguments( ( be.cymevel.appbusiness.features.greenkey.GreenKeyFragment ) target);
      return;
    }

    // The full class names keep HomeBannerFragment and HomeSmallBannerFragment apart, even though
    // one name contains much of the other.
    if ( be.cymevel.appbusiness.features.home.banner.HomeBannerFragment.class.getName().equals(targetName) ) {
      be.cymevel.appbusiness.features.home.banner.HomeBannerFragmentBuilder.injectArguments( ( be.cymevel.appbusiness.features.home.banner.HomeBannerFragment ) target);
      return;
    }

    if ( be.cymevel.appbusiness.features.home.banner.HomeSmallBannerFragment.class.getName().equals(targetName) ) {
      be.cymevel.appbusiness.features.home.banner.HomeSmallBannerFragmentBuilder.injectArguments( ( be.cymevel.appbusiness.features.home.banner.HomeSmallBannerFragment ) target);
      return;
    }

    if ( be.cymevel.appbusiness.features.home.member_suggestion.HomeMemberSuggestionFragment.class.getName().equals(targetName) ) {
      be.cymevel.appbusiness.features.home.member_suggestion.HomeMemberSuggestionFragmentBuilder.injectArguments( ( be.cymevel.appbusiness.features.home.member_suggestion.HomeMemberSuggestionFragment ) target);
      return;
    }

    if ( be.cymevel.appbusiness.features.home.news.HomeHotNewsFragment.class.getName().equals(targetName) ) {
      be.cymevel.appbusiness.features.home.news.HomeHotNewsFragmentBuilder.injectArguments( ( be.cymevel.appbusiness.features.home.news.HomeHotNewsFragment ) target);
      return;
    }

    if ( be.cymevel.appbusiness.features.home.tweet.HomeTweetWallFragment.class.getName().equals(targetName) ) {
      be.cymevel.appbusiness.features.home.tweet.HomeTweetWallFragmentBuilder.injectArguments( ( be.cymevel.appbusiness.features.home.tweet.HomeTweetWallFragment ) target);
      return;
    }

    // Every class named here must exist, and so must its builder class with a static
    // injectArguments taking that fragment, or the file does not compile.
    if ( be.cymevel.appbusiness.features.kicker.match.detail.KickerMatchDetailFragment.class.getName().equals(targetName) ) {
      be.cymevel.appbusiness.features.kicker.match.detail.KickerMatchDetailFragmentBuilder.injectArguments( ( be.cymevel.appbusiness.features.kicker.match.detail.KickerMatchDetailFragment ) target);
      return;
    }

    if ( be.cymevel.appbusiness.features.kicker.match.list.KickerListMatchFragment.class.getName().equals(targetName) ) {
      be.cymevel.appbusiness.features.kicker.match.list.KickerListMatchFragmentBuilder.injectArguments( ( be.cymevel.appbusiness.features.kicker.match.list.KickerListMatchFragment ) target);
      return;
    }

    // KickerListMatchFragment and KickerListMatchParallaxFragment are matched separately; a class
    // is matched only by its own block.
    if ( be.cymevel.appbusiness.features.kicker.match.list.KickerListMatchParallaxFragment.class.getName().equals(targetName) ) {
      be.cymevel.appbusiness.features.kicker.match.list.KickerListMatchParallaxFragmentBuilder.injectArguments( ( be.cymevel.appbusiness.features.kicker.match.list.KickerListMatchParallaxFragment ) target);
      return;
    }

    if ( be.cymevel.appbusiness.features.kicker.match.splash.KickerStartMatchSplashFragment.class.getName().equals(targetName) ) {
      be.cymevel.appbusiness.features.kicker.match.splash.KickerStartMatchSplashFragmentBuilder.injectArguments( ( be.cymevel.appbusiness.features.kicker.match.splash.KickerStartMatchSplashFragment ) target);
      return;
    }

    if ( be.cymevel.appbusiness.features.kicker.ranking.KickerForEventRankingFragment.class.getName().equals(targetName) ) {
      be.cymevel.appbusiness.features.kicker.ranking.KickerForEventRankingFragmentBuilder.injectArguments( ( be.cymevel.appbusiness.features.kicker.ranking.KickerForEventRankingFragment ) target);
      return;
    }

    if ( be.cymevel.appbusiness.features.kicker.ranking.KickerGlobalRankingFragment.class.getName().equals(targetName) ) {
      be.cymevel.appbusiness.features.kicker.ranking.KickerGlobalRankingFragmentBuilder.injectArguments( ( be.cymevel.appbusiness.features.kicker.ranking.KickerGlobalRankingFragment ) target);
      return;
    }

    // A fragment class renamed or moved to another package must have its name updated in both its
    // condition and its cast, or it no longer matches.
    if ( be.cymevel.appbusiness.features.kicker.ranking.KickerMyScoreFragment.class.getName().equals(targetName) ) {
      be.cymevel.appbusiness.features.kicker.ranking.KickerMyScoreFragmentBuilder.injectArguments( ( be.cymevel.appbusiness.features.kicker.ranking.KickerMyScoreFragment ) target);
      return;
    }

    if ( be.cymevel.appbusiness.features.login.ProfilePictureFragment.class.getName().equals(targetName) ) {
      be.cymevel.appbusiness.features.login.ProfilePictureFragmentBuilder.injectArguments( ( be.cymevel.appbusiness.features.login.ProfilePictureFragment ) target);
      return;
    }

    if ( be.cymevel.appbusiness.features.login.sign_up.RegisterFragment.class.getName().equals(targetName) ) {
      be.cymevel.appbusiness.features.login.sign_up.RegisterFragmentBuilder.injectArguments( ( be.cymevel.appbusiness.features.login.sign_up.RegisterFragment ) target);
      return;
    }

    // The package keeps the spelling member_profil as it stands, and the string compared is the
    // runtime name, so it must match the real package exactly.
    if ( be.cymevel.appbusiness.features.member_profil.MemberProfilFragment.class.getName().equals(targetName) ) {
      be.cymevel.appbusiness.features.member_profil.MemberProfilFragmentBuilder.injectArguments( ( be.cymevel.appbusiness.features.member_profil.MemberProfilFragment ) target);
      return;
    }

    if ( be.cymevel.appbusiness.features.member_profil.UpdateProfileFragment.class.getName().equals(targetName) ) {
      be.cymevel.appbusiness.features.member_profil.UpdateProfileFragmentBuilder.injectArguments( ( be.cymevel.appbusiness.features.member_profil.UpdateProfileFragment ) target);
      return;
    }

    if ( be.cymevel.appbusiness.features.members.MembersFragment.class.getName().equals(targetName) ) {
      be.cymevel.appbusiness.features.members.MembersFragmentBuilder.injectArguments( ( be.cymevel.appbusiness.features.members.MembersFragment ) target);
      return;
    }

    if ( be.cymevel.appbusiness.features.quick_actions.QuickActionsFragment.class.getName().equals(targetName) ) {
      be.cymevel.appbusiness.features.quick_actions.QuickActionsFragmentBuilder.injectArguments( ( be.cymevel.appbusiness.features.quick_actions.QuickActionsFragment ) target);
      return;
    }

    if ( be.cymevel.appbusiness.features.rating.ManOfMatchFragment.class.getName().equals(targetName) ) {
      be.cymevel.appbusiness.features.rating.ManOfMatchFragmentBuilder.injectArguments( ( be.cymevel.appbusiness.features.rating.ManOfMatchFragment ) target);
      return;
    }

    // This is the last block: a target of any class not listed falls through and the method
    // returns without touching it or raising an error.
    if ( be.cymevel.appbusiness.features.stadium.StadiumMapFragment.class.getName().equals(targetName) ) {
      be.cymevel.appbusiness.features.stadium.StadiumMapFragmentBuilder.injectArguments( ( be.cymevel.appbusiness.features.stadium.StadiumMapFragment ) target);
      return;
    }
  }
}
