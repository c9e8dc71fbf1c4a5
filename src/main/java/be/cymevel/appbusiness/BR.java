/*
 * Maps each of a fixed set of names to a distinct int constant, numbered densely from 0 to 135
 * with no gaps or repeats. Apart from _all at 0, each value is the name's position in ascending
 * character-code order, counting from 1. The class has no state and no methods; callers read the
 * constants directly.
 */
package be.cymevel.appbusiness;

/**
 * Holds only static int constants and declares no constructor, so the default public one exists
 * but instances carry nothing.
 */
public class BR {
  /**
   * Zero goes to _all ahead of every other name, even though by character code an underscore would
   * sort after the uppercase names.
   */
  public static final int _all = 0;

  /**
   * Names starting with an uppercase letter take 1 to 3, ahead of adapter at 4, because uppercase
   * letters have lower character codes than lowercase ones.
   */
  public static final int Company = 1;

  public static final int Description = 2;

  public static final int JobTitle = 3;

  public static final int adapter = 4;

  public static final int addToFriendVisibility = 5;

  public static final int avatarUIL = 6;

  public static final int backgroundColorSwipeButtonLeft = 7;

  public static final int backgroundColorSwipeButtonRight = 8;

  public static final int birthday = 9;

  public static final int birthdayError = 10;

  public static final int buttonCommentVisibility = 11;

  public static final int buttonPlayAgainVisibility = 12;

  public static final int buttonStartVisibility = 13;

  public static final int buttonStopVisibility = 14;

  public static final int buttonText = 15;

  public static final int buttonVisibility = 16;

  public static final int canAddMessage = 17;

  public static final int canStartMatch = 18;

  public static final int cheers = 19;

  public static final int colorTeamAScore = 20;

  public static final int colorTeamBScore = 21;

  public static final int contactMeVisibility = 22;

  public static final int currentLanguage = 23;

  public static final int dateString = 24;

  public static final int delFriendVisibility = 25;

  public static final int displayedChild = 26;

  public static final int displayedLayout = 27;

  public static final int drawable = 28;

  public static final int drawableSwipeButtonLeft = 29;

  public static final int drawableSwipeButtonRight = 30;

  public static final int editProfileVisibility = 31;

  public static final int email = 32;

  public static final int emailError = 33;

  public static final int errorVisibility = 34;

  public static final int extraIcon = 35;

  public static final int extraText = 36;

  public static final int firstname = 37;

  public static final int firstnameError = 38;

  public static final int fullName = 39;

  public static final int function = 40;

  public static final int gender = 41;

  public static final int hasError = 42;

  public static final int image = 43;

  public static final int imageVisibility = 44;

  public static final int indicatorDrawable = 45;

  public static final int initial = 46;

  public static final int initialVisibility = 47;

  public static final int isPinned = 48;

  public static final int kickerName = 49;

  public static final int lastname = 50;

  public static final int lastnameError = 51;

  public static final int leftSwipeClick = 52;

  public static final int listVisibility = 53;

  /**
   * Sorting compares letter by letter: loaderVisibility (54) precedes loading (55) because e comes
   * before i at the fifth character.
   */
  public static final int loaderVisibility = 54;

  public static final int loading = 55;

  public static final int loadingVisiblity = 56;

  public static final int loses = 57;

  public static final int memberAction = 58;

  public static final int memberFullName = 59;

  public static final int message = 60;

  public static final int messageDescription = 61;

  public static final int messageDescriptionColor = 62;

  public static final int nameColor = 63;

  public static final int nbNewMessageText = 64;

  public static final int newMessageIndicatorTextSize = 65;

  public static final int newMessageIndicatorVisibility = 66;

  public static final int newsletterCheckBox = 67;

  public static final int onLayoutClickListener = 68;

  public static final int onlineIndicatorVisibility = 69;

  public static final int optin = 70;

  public static final int overlayVisibility = 71;

  public static final int paramsClubCard = 72;

  public static final int paramsFab = 73;

  public static final int paramsMessage = 74;

  public static final int picture = 75;

  public static final int pinDrawable = 76;

  public static final int player1UIL = 77;

  public static final int player1Visibility = 78;

  public static final int player2UIL = 79;

  public static final int player2Visibility = 80;

  public static final int playerEndMargin = 81;

  public static final int points = 82;

  public static final int positionRecyclerView = 83;

  public static final int preparationVisibility = 84;

  public static final int progressVisibility = 85;

  public static final int queryTextListener = 86;

  public static final int requesting = 87;

  public static final int rightSwipeClick = 88;

  public static final int roomName = 89;

  public static final int run = 90;

  /**
   * scoreTeamA and scoreTeamB (91, 92) are separate from team1Score and team2Score (101, 105);
   * each name gets its own value even where spellings look related.
   */
  public static final int scoreTeamA = 91;

  public static final int scoreTeamB = 92;

  public static final int scoreVisibility = 93;

  public static final int separatorVisibility = 94;

  public static final int startTime = 95;

  public static final int summary = 96;

  public static final int swipeEnabled = 97;

  /**
   * Digits sort before letters, so every team1 and team2 name (98 to 105) precedes teamA at 106.
   */
  public static final int team1Name = 98;

  public static final int team1Player1UIL = 99;

  public static final int team1Player2UIL = 100;

  public static final int team1Score = 101;

  public static final int team2Name = 102;

  public static final int team2Player1UIL = 103;

  public static final int team2Player2UIL = 104;

  public static final int team2Score = 105;

  /**
   * A name that is a prefix of others sorts first: teamA at 106 precedes teamACompany1 at 107, and
   * teamB at 117 precedes its own group.
   */
  public static final int teamA = 106;

  public static final int teamACompany1 = 107;

  public static final int teamACompany2 = 108;

  public static final int teamACompanySeparatorVisibility = 109;

  public static final int teamAPicture1 = 110;

  public static final int teamAPicture2 = 111;

  public static final int teamAPlayer1 = 112;

  public static final int teamAPlayer1Visibility = 113;

  public static final int teamAPlayer2 = 114;

  public static final int teamAPlayer2Visibility = 115;

  public static final int teamAPlayerSeparatorVisibility = 116;

  public static final int teamB = 117;

  public static final int teamBCompany1 = 118;

  public static final int teamBCompany2 = 119;

  public static final int teamBCompanySeparatorVisibility = 120;

  public static final int teamBPicture1 = 121;

  public static final int teamBPicture2 = 122;

  public static final int teamBPlayer1 = 123;

  public static final int teamBPlayer1Visibility = 124;

  public static final int teamBPlayer2 = 125;

  public static final int teamBPlayer2Visibility = 126;

  public static final int teamBPlayerSeparatorVisibility = 127;

  public static final int teamName = 128;

  public static final int text = 129;

  public static final int time = 130;

  public static final int title = 131;

  /**
   * viewModel (132) and viewmodel (133) are separate constants because names are compared
   * case-sensitively and M sorts before m; a caller must use the exact spelling it needs.
   */
  public static final int viewModel = 132;

  public static final int viewmodel = 133;

  public static final int wantsNewsLetter = 134;

  /**
   * The last value, 135, gives 136 constants with no gaps. Inserting a name in sorted position
   * would shift every later value, so callers should reference the constants rather than literal
   * numbers.
   */
  public static final int wins = 135;
}
