/*
 * Badge colors for a drawer entry, fixed by the constructor and read through getters;
 * updatePastille takes an entry id but has an empty body here.
 */
package be.cymevel.common.utils.menu;

public class Pastille {

    private int mBackgroundColor;
    private int mTextColor;

    public Pastille (int backgroundColor, int textColor){
        mBackgroundColor = backgroundColor;
        mTextColor = textColor;
    }

    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public void updatePastille(String id){}
}
