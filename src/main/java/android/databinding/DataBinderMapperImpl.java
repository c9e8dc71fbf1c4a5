/*
 * Links layout resource ids to their binding classes and back, and turns numeric binding-property
 * ids into property names. getDataBinder takes a layout resource id and a root view. It checks
 * that the view's tag is exactly the string expected for that layout, then builds the matching
 * binding object. getLayoutId runs the same pairing in reverse, from tag string to layout id, and
 * convertBrIdToString indexes a static name array held in a nested class that the JVM initializes
 * on first use. There is no instance state, and a layout can only round-trip if its tag string
 * appears in both switch statements.
 */
package android.databinding;

import android.view.View;

import be.cymevel.appbusiness.databinding.BaseTutorialActivityBinding;
import be.cymevel.appbusiness.databinding.BaseTutorialFragmentBinding;
import be.cymevel.appbusiness.databinding.CashlessFragmentBinding;
import be.cymevel.appbusiness.databinding.CashlessNewFragmentBinding;
import be.cymevel.appbusiness.databinding.ChatAnswerFragmentBinding;
import be.cymevel.appbusiness.databinding.ChatFragmentBinding;
import be.cymevel.appbusiness.databinding.ChatLeftLayoutBinding;
import be.cymevel.appbusiness.databinding.ChatRightLayoutBinding;
import be.cymevel.appbusiness.databinding.ChatSeparatorBinding;
import be.cymevel.appbusiness.databinding.ContactsItemBinding;
import be.cymevel.appbusiness.databinding.ContestFragmentBinding;
import be.cymevel.appbusiness.databinding.ConversationFragmentBinding;
import be.cymevel.appbusiness.databinding.ConversationItemBinding;
import be.cymevel.appbusiness.databinding.FragmentUpdateProfileBinding;
import be.cymevel.appbusiness.databinding.HomeAdvertisingItemBinding;
import be.cymevel.appbusiness.databinding.HomeFragmentBinding;
import be.cymevel.appbusiness.databinding.HomeMemberSuggestionBinding;
import be.cymevel.appbusiness.databinding.HomeMemberSuggestionItemBinding;
import be.cymevel.appbusiness.databinding.HomeStadiumItemBinding;
import be.cymevel.appbusiness.databinding.KickerLastMatchsItemBinding;
import be.cymevel.appbusiness.databinding.KickerListItemMatchFreeKickerBinding;
import be.cymevel.appbusiness.databinding.KickerListMatchBinding;
import be.cymevel.appbusiness.databinding.KickerListMatchParallaxContentBinding;
import be.cymevel.appbusiness.databinding.KickerMatchActionItemBreakpointBinding;
import be.cymevel.appbusiness.databinding.KickerMatchActionItemCheersBinding;
import be.cymevel.appbusiness.databinding.KickerMatchActionItemEndBinding;
import be.cymevel.appbusiness.databinding.KickerMatchActionItemGoalLocalBinding;
import be.cymevel.appbusiness.databinding.KickerMatchActionItemGoalVisitorBinding;
import be.cymevel.appbusiness.databinding.KickerMatchActionItemStartBinding;
import be.cymevel.appbusiness.databinding.KickerMatchDetailBinding;
import be.cymevel.appbusiness.databinding.KickerMatchDetailCheersDialogBinding;
import be.cymevel.appbusiness.databinding.KickerMatchLiveBinding;
import be.cymevel.appbusiness.databinding.KickerMatchsZoneSectionHeaderBinding;
import be.cymevel.appbusiness.databinding.KickerMyScoreFragmentBinding;
import be.cymevel.appbusiness.databinding.KickerQrcodeTutorialFragmentBinding;
import be.cymevel.appbusiness.databinding.KickerRankItemBinding;
import be.cymevel.appbusiness.databinding.KickerRankItemHeaderBinding;
import be.cymevel.appbusiness.databinding.KickerStartMatchSplashscreenBinding;
import be.cymevel.appbusiness.databinding.KickerStatsFragmentBinding;
import be.cymevel.appbusiness.databinding.KickerStatsMatchTeamLayoutBinding;
import be.cymevel.appbusiness.databinding.MemberProfilFragmentBinding;
import be.cymevel.appbusiness.databinding.MembersFragmentBinding;
import be.cymevel.appbusiness.databinding.MembersItemBinding;
import be.cymevel.appbusiness.databinding.NoB2cFragmentBinding;
import be.cymevel.appbusiness.databinding.ProfilePictureFragmentBinding;
import be.cymevel.appbusiness.databinding.QrcodeAnimationLayoutBinding;
import be.cymevel.appbusiness.databinding.QrcodeConfirmationFragmentBinding;
import be.cymevel.appbusiness.databinding.QrcodeReaderFragmentBinding;
import be.cymevel.appbusiness.databinding.QrcodeTutorialFragmentBinding;
import be.cymevel.appbusiness.databinding.QuickActionsFragmentLayoutBinding;
import be.cymevel.appbusiness.databinding.SignUpCompleteProfileFragmentBinding;
import be.cymevel.appbusiness.databinding.TutorialHomeBinding;
import be.cymevel.appbusiness.databinding.WelcomeActivityBinding;

/**
 * Each lookup depends only on its arguments and the static name table, so the methods can be
 * called in any order. A layout missing from either switch cannot be reached through this mapper:
 * getDataBinder returns null for an unknown id, and getLayoutId returns 0 for an unknown tag.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Takes no arguments and sets nothing, because everything the mapper needs lives in switch
   * labels and in the static key array.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Picks the binding class by layoutId, then checks the root view's tag before building it. Every
   * listed layout has the same three outcomes: a null tag throws RuntimeException, a tag equal to
   * "layout/<layout name>_0" returns a new binding built from bindingComponent and view, and any
   * other tag throws IllegalArgumentException naming the layout and the tag received. For example,
   * layoutId R.layout.chat_fragment with tag "layout/chat_fragment_0" yields a
   * ChatFragmentBinding, while the same id with tag "layout/chat_fragment_1" throws. A layoutId
   * that matches no case falls through to null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // The tag is fetched once, before the switch, so every case compares the same value. It is
    // read even for ids that match no case, and is then simply ignored.
    final Object tag = view.getTag();
    // The case labels are R.layout fields, which Java accepts here only as compile-time int
    // constants. The order of the cases does not affect the result, so entries such as
    // cashless_new_fragment can sit after the alphabetical run without changing anything.
    switch(layoutId) {
      case  be.cymevel.appbusiness.R.layout.base_tutorial_activity: {
        // The explicit null test gives a missing tag its own message. Without it, the equals call
        // below would return false for null, and the caller would get the IllegalArgumentException
        // instead.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // With the literal on the left, equals is always called on a String that exists. A
        // non-String tag object therefore compares false rather than failing, and the match is
        // exact and case-sensitive.
        if ("layout/base_tutorial_activity_0".equals(tag)) {
          return new BaseTutorialActivityBinding(bindingComponent, view);
        }
        // String concatenation turns the tag into text through String.valueOf, so whatever object
        // the tag holds appears in the message in its toString form.
        throw new IllegalArgumentException("The tag for base_tutorial_activity is invalid. Received: " + tag);
      }
      case  be.cymevel.appbusiness.R.layout.base_tutorial_fragment: {
        // This case is separate from base_tutorial_activity above even though the names share a
        // prefix. A view tagged for that layout fails the equals check here and throws, rather
        // than being bound as the wrong type.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/base_tutorial_fragment_0".equals(tag)) {
          return new BaseTutorialFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_tutorial_fragment is invalid. Received: " + tag);
      }
      // cashless_fragment and cashless_new_fragment further down are separate layouts with
      // separate tags. A view whose tag names one of them fails the check when passed with the
      // other's id.
      case  be.cymevel.appbusiness.R.layout.cashless_fragment: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/cashless_fragment_0".equals(tag)) {
          return new CashlessFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cashless_fragment is invalid. Received: " + tag);
      }
      case  be.cymevel.appbusiness.R.layout.chat_answer_fragment: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/chat_answer_fragment_0".equals(tag)) {
          return new ChatAnswerFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chat_answer_fragment is invalid. Received: " + tag);
      }
      case  be.cymevel.appbusiness.R.layout.chat_fragment: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/chat_fragment_0".equals(tag)) {
          return new ChatFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chat_fragment is invalid. Received: " + tag);
      }
      // chat_left_layout and chat_right_layout build different binding classes. The caller's
      // layoutId alone chooses between them, and the view's tag must then agree with that choice.
      case  be.cymevel.appbusiness.R.layout.chat_left_layout: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/chat_left_layout_0".equals(tag)) {
          return new ChatLeftLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chat_left_layout is invalid. Received: " + tag);
      }
      case  be.cymevel.appbusiness.R.layout.chat_right_layout: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/chat_right_layout_0".equals(tag)) {
          return new ChatRightLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chat_right_layout is invalid. Received: " + tag);
      }
      case  be.cymevel.appbusiness.R.layout.chat_separator: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/chat_separator_0".equals(tag)) {
          return new ChatSeparatorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chat_separator is invalid. Received: " + tag);
      }
      case  be.cymevel.appbusiness.R.layout.contacts_item: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/contacts_item_0".equals(tag)) {
          return new ContactsItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for contacts_item is invalid. Received: " + tag);
      }
      case  be.cymevel.appbusiness.R.layout.contest_fragment: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/contest_fragment_0".equals(tag)) {
          return new ContestFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for contest_fragment is invalid. Received: " + tag);
      }
      case  be.cymevel.appbusiness.R.layout.conversation_fragment: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/conversation_fragment_0".equals(tag)) {
          return new ConversationFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for conversation_fragment is invalid. Received: " + tag);
      }
      case  be.cymevel.appbusiness.R.layout.conversation_item: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/conversation_item_0".equals(tag)) {
          return new ConversationItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for conversation_item is invalid. Received: " + tag);
      }
      // Matching compares the whole string, not a prefix. A view tagged
      // "layout/home_member_suggestion_item_0" passed with this id fails and throws, even though
      // its tag begins with this layout's name.
      case  be.cymevel.appbusiness.R.layout.home_member_suggestion: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/home_member_suggestion_0".equals(tag)) {
          return new HomeMemberSuggestionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_member_suggestion is invalid. Received: " + tag);
      }
      case  be.cymevel.appbusiness.R.layout.home_member_suggestion_item: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/home_member_suggestion_item_0".equals(tag)) {
          return new HomeMemberSuggestionItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_member_suggestion_item is invalid. Received: " + tag);
      }
      case  be.cymevel.appbusiness.R.layout.kicker_last_matchs_item: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kicker_last_matchs_item_0".equals(tag)) {
          return new KickerLastMatchsItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kicker_last_matchs_item is invalid. Received: " + tag);
      }
      case  be.cymevel.appbusiness.R.layout.kicker_list_item_match_free_kicker: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kicker_list_item_match_free_kicker_0".equals(tag)) {
          return new KickerListItemMatchFreeKickerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kicker_list_item_match_free_kicker is invalid. Received: " + tag);
      }
      // The same exact-match rule applies here: the kicker_list_match_parallax_content tag does
      // not satisfy this case, so each of the two layouts needs its own id and tag.
      case  be.cymevel.appbusiness.R.layout.kicker_list_match: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kicker_list_match_0".equals(tag)) {
          return new KickerListMatchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kicker_list_match is invalid. Received: " + tag);
      }
      case  be.cymevel.appbusiness.R.layout.kicker_list_match_parallax_content: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kicker_list_match_parallax_content_0".equals(tag)) {
          return new KickerListMatchParallaxContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kicker_list_match_parallax_content is invalid. Received: " + tag);
      }
      // Each kicker_match_action_item layout from here through the start variant is its own case
      // with its own binding class. None of them shares a fallback, so an id from one variant
      // paired with a tag from another always throws.
      case  be.cymevel.appbusiness.R.layout.kicker_match_action_item_breakpoint: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kicker_match_action_item_breakpoint_0".equals(tag)) {
          return new KickerMatchActionItemBreakpointBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kicker_match_action_item_breakpoint is invalid. Received: " + tag);
      }
      case  be.cymevel.appbusiness.R.layout.kicker_match_action_item_cheers: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kicker_match_action_item_cheers_0".equals(tag)) {
          return new KickerMatchActionItemCheersBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kicker_match_action_item_cheers is invalid. Received: " + tag);
      }
      case  be.cymevel.appbusiness.R.layout.kicker_match_action_item_end: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kicker_match_action_item_end_0".equals(tag)) {
          return new KickerMatchActionItemEndBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kicker_match_action_item_end is invalid. Received: " + tag);
      }
      case  be.cymevel.appbusiness.R.layout.kicker_match_action_item_goal_local: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kicker_match_action_item_goal_local_0".equals(tag)) {
          return new KickerMatchActionItemGoalLocalBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kicker_match_action_item_goal_local is invalid. Received: " + tag);
      }
      case  be.cymevel.appbusiness.R.layout.kicker_match_action_item_goal_visitor: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kicker_match_action_item_goal_visitor_0".equals(tag)) {
          return new KickerMatchActionItemGoalVisitorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kicker_match_action_item_goal_visitor is invalid. Received: " + tag);
      }
      case  be.cymevel.appbusiness.R.layout.kicker_match_action_item_start: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kicker_match_action_item_start_0".equals(tag)) {
          return new KickerMatchActionItemStartBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kicker_match_action_item_start is invalid. Received: " + tag);
      }
      case  be.cymevel.appbusiness.R.layout.kicker_match_detail: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kicker_match_detail_0".equals(tag)) {
          return new KickerMatchDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kicker_match_detail is invalid. Received: " + tag);
      }
      // The dialog layout shares the kicker_match_detail prefix but is a distinct case. Its
      // binding comes only from this id together with its own full tag.
      case  be.cymevel.appbusiness.R.layout.kicker_match_detail_cheers_dialog: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kicker_match_detail_cheers_dialog_0".equals(tag)) {
          return new KickerMatchDetailCheersDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kicker_match_detail_cheers_dialog is invalid. Received: " + tag);
      }
      case  be.cymevel.appbusiness.R.layout.kicker_match_live: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kicker_match_live_0".equals(tag)) {
          return new KickerMatchLiveBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kicker_match_live is invalid. Received: " + tag);
      }
      case  be.cymevel.appbusiness.R.layout.kicker_matchs_zone_section_header: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kicker_matchs_zone_section_header_0".equals(tag)) {
          return new KickerMatchsZoneSectionHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kicker_matchs_zone_section_header is invalid. Received: " + tag);
      }
      case  be.cymevel.appbusiness.R.layout.kicker_my_score_fragment: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kicker_my_score_fragment_0".equals(tag)) {
          return new KickerMyScoreFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kicker_my_score_fragment is invalid. Received: " + tag);
      }
      case  be.cymevel.appbusiness.R.layout.kicker_qrcode_tutorial_fragment: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kicker_qrcode_tutorial_fragment_0".equals(tag)) {
          return new KickerQrcodeTutorialFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kicker_qrcode_tutorial_fragment is invalid. Received: " + tag);
      }
      case  be.cymevel.appbusiness.R.layout.kicker_rank_item: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kicker_rank_item_0".equals(tag)) {
          return new KickerRankItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kicker_rank_item is invalid. Received: " + tag);
      }
      // kicker_rank_item_header and kicker_rank_item are independent. Pairing the id of one with
      // the tag of the other throws IllegalArgumentException rather than building the wrong
      // binding type.
      case  be.cymevel.appbusiness.R.layout.kicker_rank_item_header: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kicker_rank_item_header_0".equals(tag)) {
          return new KickerRankItemHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kicker_rank_item_header is invalid. Received: " + tag);
      }
      case  be.cymevel.appbusiness.R.layout.kicker_start_match_splashscreen: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kicker_start_match_splashscreen_0".equals(tag)) {
          return new KickerStartMatchSplashscreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kicker_start_match_splashscreen is invalid. Received: " + tag);
      }
      case  be.cymevel.appbusiness.R.layout.kicker_stats_fragment: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kicker_stats_fragment_0".equals(tag)) {
          return new KickerStatsFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kicker_stats_fragment is invalid. Received: " + tag);
      }
      case  be.cymevel.appbusiness.R.layout.kicker_stats_match_team_layout: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kicker_stats_match_team_layout_0".equals(tag)) {
          return new KickerStatsMatchTeamLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kicker_stats_match_team_layout is invalid. Received: " + tag);
      }
      case  be.cymevel.appbusiness.R.layout.member_profil_fragment: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/member_profil_fragment_0".equals(tag)) {
          return new MemberProfilFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for member_profil_fragment is invalid. Received: " + tag);
      }
      case  be.cymevel.appbusiness.R.layout.members_fragment: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/members_fragment_0".equals(tag)) {
          return new MembersFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for members_fragment is invalid. Received: " + tag);
      }
      // members_fragment above and members_item here differ only after their shared prefix, and as
      // elsewhere only this layout's full tag passes.
      case  be.cymevel.appbusiness.R.layout.members_item: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/members_item_0".equals(tag)) {
          return new MembersItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for members_item is invalid. Received: " + tag);
      }
      case  be.cymevel.appbusiness.R.layout.profile_picture_fragment: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/profile_picture_fragment_0".equals(tag)) {
          return new ProfilePictureFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_picture_fragment is invalid. Received: " + tag);
      }
      case  be.cymevel.appbusiness.R.layout.qrcode_animation_layout: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/qrcode_animation_layout_0".equals(tag)) {
          return new QrcodeAnimationLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for qrcode_animation_layout is invalid. Received: " + tag);
      }
      case  be.cymevel.appbusiness.R.layout.qrcode_confirmation_fragment: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/qrcode_confirmation_fragment_0".equals(tag)) {
          return new QrcodeConfirmationFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for qrcode_confirmation_fragment is invalid. Received: " + tag);
      }
      case  be.cymevel.appbusiness.R.layout.qrcode_reader_fragment: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/qrcode_reader_fragment_0".equals(tag)) {
          return new QrcodeReaderFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for qrcode_reader_fragment is invalid. Received: " + tag);
      }
      case  be.cymevel.appbusiness.R.layout.qrcode_tutorial_fragment: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/qrcode_tutorial_fragment_0".equals(tag)) {
          return new QrcodeTutorialFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for qrcode_tutorial_fragment is invalid. Received: " + tag);
      }
      case  be.cymevel.appbusiness.R.layout.quick_actions_fragment_layout: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/quick_actions_fragment_layout_0".equals(tag)) {
          return new QuickActionsFragmentLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quick_actions_fragment_layout is invalid. Received: " + tag);
      }
      case  be.cymevel.appbusiness.R.layout.cashless_new_fragment: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/cashless_new_fragment_0".equals(tag)) {
          return new CashlessNewFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cashless_new_fragment is invalid. Received: " + tag);
      }
      case  be.cymevel.appbusiness.R.layout.fragment_update_profile: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_update_profile_0".equals(tag)) {
          return new FragmentUpdateProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_profile is invalid. Received: " + tag);
      }
      case  be.cymevel.appbusiness.R.layout.home_advertising_item: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/home_advertising_item_0".equals(tag)) {
          return new HomeAdvertisingItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_advertising_item is invalid. Received: " + tag);
      }
      case  be.cymevel.appbusiness.R.layout.home_fragment: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/home_fragment_0".equals(tag)) {
          return new HomeFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
      }
      case  be.cymevel.appbusiness.R.layout.home_stadium_item: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/home_stadium_item_0".equals(tag)) {
          return new HomeStadiumItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_stadium_item is invalid. Received: " + tag);
      }
      case  be.cymevel.appbusiness.R.layout.no_b2c_fragment: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/no_b2c_fragment_0".equals(tag)) {
          return new NoB2cFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for no_b2c_fragment is invalid. Received: " + tag);
      }
      case  be.cymevel.appbusiness.R.layout.sign_up_complete_profile_fragment: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/sign_up_complete_profile_fragment_0".equals(tag)) {
          return new SignUpCompleteProfileFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sign_up_complete_profile_fragment is invalid. Received: " + tag);
      }
      case  be.cymevel.appbusiness.R.layout.tutorial_home: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/tutorial_home_0".equals(tag)) {
          return new TutorialHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tutorial_home is invalid. Received: " + tag);
      }
      // This is the last supported layout. A new layout needs a case built on the same three steps
      // plus a matching entry in getLayoutId, or it can neither be bound nor found by tag.
      case  be.cymevel.appbusiness.R.layout.welcome_activity: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/welcome_activity_0".equals(tag)) {
          return new WelcomeActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for welcome_activity is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches no case. The tag is never checked on this path, so a null
    // return means the id is unknown to this mapper, not that the view is malformed.
    return null;
  }

    /**
     * This multi-root variant returns null for every argument, including any layoutId the
     * single-view method accepts. Callers passing an array of root views therefore get no binding
     * from this mapper.
     */
    @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Reverses getDataBinder by turning a view tag back into its layout resource id. The tags and
   * ids here pair up with those that method checks. For example, "layout/home_fragment_0" gives
   * R.layout.home_fragment, and passing that id with a view carrying that tag to getDataBinder
   * builds a HomeFragmentBinding. Both null and unrecognised tags give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A switch on a String throws NullPointerException when the value is null, so null must be
    // filtered out first. It maps to the same 0 as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Java matches string cases by hash and then equals, so the lookup does not depend on case
    // order and matching is exact. "layout/home_fragment_1" and "Layout/home_fragment_0" both
    // reach the default branch.
    switch(tag) {
      // These cases are not in the same order as in getDataBinder. The two lists pair up by tag
      // text, not by position, so either list can be reordered on its own.
      case "layout/contest_fragment_0":
        return  be.cymevel.appbusiness.R.layout.contest_fragment;
      case "layout/chat_separator_0":
        return  be.cymevel.appbusiness.R.layout.chat_separator;
      case "layout/kicker_match_action_item_goal_local_0":
        return  be.cymevel.appbusiness.R.layout.kicker_match_action_item_goal_local;
      case "layout/sign_up_complete_profile_fragment_0":
        return  be.cymevel.appbusiness.R.layout.sign_up_complete_profile_fragment;
      case "layout/kicker_match_detail_cheers_dialog_0":
        return  be.cymevel.appbusiness.R.layout.kicker_match_detail_cheers_dialog;
      case "layout/profile_picture_fragment_0":
        return  be.cymevel.appbusiness.R.layout.profile_picture_fragment;
      case "layout/base_tutorial_activity_0":
        return  be.cymevel.appbusiness.R.layout.base_tutorial_activity;
      case "layout/member_profil_fragment_0":
        return  be.cymevel.appbusiness.R.layout.member_profil_fragment;
      case "layout/kicker_match_action_item_start_0":
        return  be.cymevel.appbusiness.R.layout.kicker_match_action_item_start;
      case "layout/kicker_rank_item_0":
        return  be.cymevel.appbusiness.R.layout.kicker_rank_item;
      case "layout/kicker_match_detail_0":
        return  be.cymevel.appbusiness.R.layout.kicker_match_detail;
      case "layout/contacts_item_0":
        return  be.cymevel.appbusiness.R.layout.contacts_item;
      case "layout/kicker_match_live_0":
        return  be.cymevel.appbusiness.R.layout.kicker_match_live;
      case "layout/kicker_matchs_zone_section_header_0":
        return  be.cymevel.appbusiness.R.layout.kicker_matchs_zone_section_header;
      case "layout/chat_right_layout_0":
        return  be.cymevel.appbusiness.R.layout.chat_right_layout;
      case "layout/qrcode_tutorial_fragment_0":
        return  be.cymevel.appbusiness.R.layout.qrcode_tutorial_fragment;
      case "layout/members_fragment_0":
        return  be.cymevel.appbusiness.R.layout.members_fragment;
      // Every tag here follows the form "layout/<name>_0", and only the layout-name part varies,
      // whatever words the name itself contains.
      case "layout/fragment_update_profile_0":
        return  be.cymevel.appbusiness.R.layout.fragment_update_profile;
      case "layout/base_tutorial_fragment_0":
        return  be.cymevel.appbusiness.R.layout.base_tutorial_fragment;
      case "layout/kicker_match_action_item_end_0":
        return  be.cymevel.appbusiness.R.layout.kicker_match_action_item_end;
      case "layout/kicker_last_matchs_item_0":
        return  be.cymevel.appbusiness.R.layout.kicker_last_matchs_item;
      case "layout/cashless_new_fragment_0":
        return  be.cymevel.appbusiness.R.layout.cashless_new_fragment;
      case "layout/home_fragment_0":
        return  be.cymevel.appbusiness.R.layout.home_fragment;
      case "layout/kicker_start_match_splashscreen_0":
        return  be.cymevel.appbusiness.R.layout.kicker_start_match_splashscreen;
      case "layout/members_item_0":
        return  be.cymevel.appbusiness.R.layout.members_item;
      case "layout/kicker_stats_match_team_layout_0":
        return  be.cymevel.appbusiness.R.layout.kicker_stats_match_team_layout;
      case "layout/qrcode_confirmation_fragment_0":
        return  be.cymevel.appbusiness.R.layout.qrcode_confirmation_fragment;
      case "layout/home_member_suggestion_item_0":
        return  be.cymevel.appbusiness.R.layout.home_member_suggestion_item;
      case "layout/kicker_my_score_fragment_0":
        return  be.cymevel.appbusiness.R.layout.kicker_my_score_fragment;
      case "layout/qrcode_animation_layout_0":
        return  be.cymevel.appbusiness.R.layout.qrcode_animation_layout;
      case "layout/kicker_rank_item_header_0":
        return  be.cymevel.appbusiness.R.layout.kicker_rank_item_header;
      case "layout/tutorial_home_0":
        return  be.cymevel.appbusiness.R.layout.tutorial_home;
      case "layout/chat_answer_fragment_0":
        return  be.cymevel.appbusiness.R.layout.chat_answer_fragment;
      case "layout/kicker_match_action_item_cheers_0":
        return  be.cymevel.appbusiness.R.layout.kicker_match_action_item_cheers;
      case "layout/kicker_match_action_item_breakpoint_0":
        return  be.cymevel.appbusiness.R.layout.kicker_match_action_item_breakpoint;
      case "layout/kicker_match_action_item_goal_visitor_0":
        return  be.cymevel.appbusiness.R.layout.kicker_match_action_item_goal_visitor;
      case "layout/kicker_stats_fragment_0":
        return  be.cymevel.appbusiness.R.layout.kicker_stats_fragment;
      case "layout/conversation_fragment_0":
        return  be.cymevel.appbusiness.R.layout.conversation_fragment;
      case "layout/conversation_item_0":
        return  be.cymevel.appbusiness.R.layout.conversation_item;
      case "layout/chat_left_layout_0":
        return  be.cymevel.appbusiness.R.layout.chat_left_layout;
      case "layout/home_advertising_item_0":
        return  be.cymevel.appbusiness.R.layout.home_advertising_item;
      case "layout/chat_fragment_0":
        return  be.cymevel.appbusiness.R.layout.chat_fragment;
      case "layout/kicker_list_match_parallax_content_0":
        return  be.cymevel.appbusiness.R.layout.kicker_list_match_parallax_content;
      case "layout/qrcode_reader_fragment_0":
        return  be.cymevel.appbusiness.R.layout.qrcode_reader_fragment;
      case "layout/cashless_fragment_0":
        return  be.cymevel.appbusiness.R.layout.cashless_fragment;
      case "layout/kicker_list_item_match_free_kicker_0":
        return  be.cymevel.appbusiness.R.layout.kicker_list_item_match_free_kicker;
      case "layout/quick_actions_fragment_layout_0":
        return  be.cymevel.appbusiness.R.layout.quick_actions_fragment_layout;
      case "layout/home_member_suggestion_0":
        return  be.cymevel.appbusiness.R.layout.home_member_suggestion;
      case "layout/kicker_list_match_0":
        return  be.cymevel.appbusiness.R.layout.kicker_list_match;
      case "layout/no_b2c_fragment_0":
        return  be.cymevel.appbusiness.R.layout.no_b2c_fragment;
      case "layout/kicker_qrcode_tutorial_fragment_0":
        return  be.cymevel.appbusiness.R.layout.kicker_qrcode_tutorial_fragment;
      case "layout/welcome_activity_0":
        return  be.cymevel.appbusiness.R.layout.welcome_activity;
      // Final entry. A tag added to getDataBinder but not here makes getLayoutId return 0 for it,
      // even though the binding could still be built.
      case "layout/home_stadium_item_0":
        return  be.cymevel.appbusiness.R.layout.home_stadium_item;
      // Unknown tags drop to the shared return below instead of returning here, so the no-match
      // result is defined in one place.
      default:
        break;
    }
    // 0 means no match, so callers must test for it before treating the result as a layout id.
    return 0;
  }

  /**
   * Maps a binding-property id to its name by indexing InnerBrLookup.sKeys, so id n gives the nth
   * entry: 0 gives "_all", 1 gives "Company", 2 gives "Description". The first reference to
   * InnerBrLookup triggers its static initialization, so the array is built on the first call
   * rather than when the mapper is created.
   */
  @Override
  public String convertBrIdToString(int id) {
    // Returns null for ids outside the array bounds instead of letting the index throw
    // ArrayIndexOutOfBoundsException. Both -1 and any id at or above the array length return null.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
      return null;
    }
    // Within range, the stored entry is returned directly, so callers receive the String held in
    // the shared static array.
    return InnerBrLookup.sKeys[id];
  }

    /**
     * Keeps the name table in its own class so the JVM builds it lazily, on first access.
     * Class-initialization locking makes other threads wait until the static block has finished
     * before they can read the field.
     */
    private static class InnerBrLookup {
    /**
     * Starts as null and is replaced by the static block within the same class initialization, so
     * code outside this class never reads the null value.
     */
    static String[] sKeys = null;

    static {
        // Each entry's position is the id that convertBrIdToString accepts, so the order is part
        // of the mapping. Inserting, removing or moving an entry shifts the name returned for
        // every later id. Entries are case-sensitive and distinct: "viewModel" and "viewmodel"
        // occupy separate slots with separate ids, and "loading" and "loadingVisiblity" are
        // separate names even though one begins with the other.
        sKeys = new String[]{
            "_all",
            "Company",
            "Description",
            "JobTitle",
            "adapter",
            "addToFriendVisibility",
            "avatarUIL",
            "backgroundColorSwipeButtonLeft",
            "backgroundColorSwipeButtonRight",
            "birthday",
            "birthdayError",
            "buttonCommentVisibility",
            "buttonPlayAgainVisibility",
            "buttonStartVisibility",
            "buttonStopVisibility",
            "buttonText",
            "buttonVisibility",
            "canAddMessage",
            "canStartMatch",
            "cheers",
            "colorTeamAScore",
            "colorTeamBScore",
            "contactMeVisibility",
            "currentLanguage",
            "dateString",
            "delFriendVisibility",
            "displayedChild",
            "displayedLayout",
            "drawable",
            "drawableSwipeButtonLeft",
            "drawableSwipeButtonRight",
            "editProfileVisibility",
            "email",
            "emailError",
            "errorVisibility",
            "extraIcon",
            "extraText",
            "firstname",
            "firstnameError",
            "fullName",
            "function",
            "gender",
            "hasError",
            "image",
            "imageVisibility",
            "indicatorDrawable",
            "initial",
            "initialVisibility",
            "isPinned",
            "kickerName",
            "lastname",
            "lastnameError",
            "leftSwipeClick",
            "listVisibility",
            "loaderVisibility",
            "loading",
            "loadingVisiblity",
            "loses",
            "memberAction",
            "memberFullName",
            "message",
            "messageDescription",
            "messageDescriptionColor",
            "nameColor",
            "nbNewMessageText",
            "newMessageIndicatorTextSize",
            "newMessageIndicatorVisibility",
            "newsletterCheckBox",
            "onLayoutClickListener",
            "onlineIndicatorVisibility",
            "optin",
            "overlayVisibility",
            "paramsClubCard",
            "paramsFab",
            "paramsMessage",
            "picture",
            "pinDrawable",
            "player1UIL",
            "player1Visibility",
            "player2UIL",
            "player2Visibility",
            "playerEndMargin",
            "points",
            "positionRecyclerView",
            "preparationVisibility",
            "progressVisibility",
            "queryTextListener",
            "requesting",
            "rightSwipeClick",
            "roomName",
            "run",
            "scoreTeamA",
            "scoreTeamB",
            "scoreVisibility",
            "separatorVisibility",
            "startTime",
            "summary",
            "swipeEnabled",
            "team1Name",
            "team1Player1UIL",
            "team1Player2UIL",
            "team1Score",
            "team2Name",
            "team2Player1UIL",
            "team2Player2UIL",
            "team2Score",
            "teamA",
            "teamACompany1",
            "teamACompany2",
            "teamACompanySeparatorVisibility",
            "teamAPicture1",
            "teamAPicture2",
            "teamAPlayer1",
            "teamAPlayer1Visibility",
            "teamAPlayer2",
            "teamAPlayer2Visibility",
            "teamAPlayerSeparatorVisibility",
            "teamB",
            "teamBCompany1",
            "teamBCompany2",
            "teamBCompanySeparatorVisibility",
            "teamBPicture1",
            "teamBPicture2",
            "teamBPlayer1",
            "teamBPlayer1Visibility",
            "teamBPlayer2",
            "teamBPlayer2Visibility",
            "teamBPlayerSeparatorVisibility",
            "teamName",
            "text",
            "time",
            "title",
            "viewModel",
            "viewmodel",
            "wantsNewsLetter",
            "wins"
        };
    }
}
}
