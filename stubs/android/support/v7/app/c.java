// Stand-in for the support library's activity (android.support.v7.app.c), members License calls.
package android.support.v7.app;

public class c extends android.app.Activity {
	public class a {
		public void a(boolean showUp) {
			getActionBar().setDisplayHomeAsUpEnabled(showUp);
		}
	}

	public a g() {
		return new a();
	}

	public boolean h() {
		return false;
	}

	@Override
	public boolean onNavigateUp() {
		return h();
	}
}
