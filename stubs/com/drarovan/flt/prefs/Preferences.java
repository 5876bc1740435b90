// Stand-in: the application's preferences, of which extensions reach the user-notification switch.
package com.drarovan.flt.prefs;

import unnamed.Attribute;

public class Preferences
{
	public Attribute getUserNotificationsEnabled()
	{
		return mUserNotificationsEnabled;
	}

	private final Attribute mUserNotificationsEnabled = new Attribute(true);
}
