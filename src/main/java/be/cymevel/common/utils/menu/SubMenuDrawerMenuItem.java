/*
 * BaseMenuItem subclass whose constructors forward to the base ones; the variants with a
 * description assign the package-visible mDescription after the super call, since the base
 * constructors they use take an icon rather than a description.
 */
package be.cymevel.common.utils.menu;

public class SubMenuDrawerMenuItem extends BaseMenuItem {
	
	/**
	 * The base constructor stores this id as the id and leaves the title null.
	 */
	public SubMenuDrawerMenuItem(String id, int layoutid, Class<?> activityClass){
		super(id, layoutid, activityClass);
	}

	public SubMenuDrawerMenuItem(String id, String title, Class<?> activityClass){
		super(id, title, activityClass);
	}
	
	public SubMenuDrawerMenuItem(String id, String title, Pastille pastille, Class<?> activityClass){
		super(id,title, pastille, activityClass);
	}
	
	public SubMenuDrawerMenuItem(String id, String title, String iconName, Class<?> activityClass){
		super(id,title,iconName,activityClass);
	}
	
	public SubMenuDrawerMenuItem(String id, String title, String iconName, String description, Class<?> activityClass){
		super(id,title,iconName,activityClass);
		mDescription = description;
	}
	
	public SubMenuDrawerMenuItem(String id, String title, String iconName, Pastille pastille, Class<?> activityClass){
		// id fills both id and unusedId, so the stored id is id.
		super(id,id,title, iconName, pastille,activityClass);
	}
	
	public SubMenuDrawerMenuItem(String id, String title, String iconName, String description, Pastille pastille, Class<?> activityClass){
		super(id,id,title, iconName, pastille,activityClass);
		mDescription = description;
	}

}
