/*
 * Abstract checked exception whose message always comes from the subclass's default error text. It
 * pairs that text with a subclass-supplied title and an integer type that is fixed at
 * construction.
 */
package be.cymevel.common.exception;

public abstract class DialogException extends Exception {

    private int mType;

    public DialogException(int type){
    	super();
        mType = type;
    }
    
    @Override
    public String getMessage(){
    	return getDefaultErrorMessage();
    }

    public abstract String getTitle();

    protected abstract String getDefaultErrorMessage();

    public int getType(){
        return mType;
    }
}
