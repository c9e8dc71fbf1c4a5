/*
 * Integer view types shared by the ranking items and the adapter's switch.
 */
package be.cymevel.appbusiness.features.kicker.ranking.item;

public class RankingItemViewType {

    public static final int TYPE_RANKING_HEADER = 0;
    public static final int TYPE_RANKING = 1;

}
