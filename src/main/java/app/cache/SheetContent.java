package app.cache;

public final class SheetContent implements q2.c_2 {
    public final String title;
    public final q2.a_2 primary;
    public final String secondary;
    public final q2.a_2 onSecondary;
    public final boolean dismissable;

    public SheetContent(String str, q2.a_2 primary, String secondary, q2.a_2 onSecondary, boolean z) {
        this.title = str;
        this.primary = primary;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.dismissable = z;
    }

    @Override
    public final Object f(Object obj) {
        s.f scope = (s.f) obj;
        r2.h_2.f(scope, "$this$Sheet");
        // The title block is added before the actions block, so it comes first in the sheet.
        s.f.a(scope, new N.a_2(-355302673, new TitleContent(this.title, 0), true));
        // dismissable and both secondary values are handed to ActionsContent as given.
        s.f.a(scope, new N.a_2(1945347558, new ActionsContent(this.primary, this.secondary, this.onSecondary, this.dismissable), true));
        return d2.z_2.a;
    }
}
