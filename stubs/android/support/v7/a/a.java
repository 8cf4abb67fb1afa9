// Stand-in for the support library's action bar: b() hides the framework's action bar that it
// wraps, and does nothing when the screen has none.
package android.support.v7.a;

import android.app.ActionBar;

public class a {
	private final ActionBar actionBar;

	a(ActionBar actionBar) {
		this.actionBar = actionBar;
	}

	public void b() {
		if (actionBar != null)
			actionBar.hide();
	}
}
