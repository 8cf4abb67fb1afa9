// Stand-in for the support library's activity base class (not shipped here): a plain
// android.app.Activity whose g() hands out the screen's action bar.
package android.support.v7.a;

import android.app.Activity;

public class e extends Activity {
	public a g() {
		return new a(getActionBar());
	}
}
