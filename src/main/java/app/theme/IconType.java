/*
 * Enumerates the app's icons and binds each constant to a fixed drawable id, passed to its
 * constructor and kept in resourceId.
 */
package app.theme;

/**
 * The app's icons, each with its drawable resource id.
 */
public enum IconType {
    /**
     * The ids are literal ints, so a constant keeps its number even if the drawable behind it
     * changes. Declaration order sets only the ordinal() values, not the ids.
     */
    ArrowLeft(2131034119),
    LogOut(2131034135),
    Refresh(2131034141),
    ClipboardCheck(2131034126),
    ClipboardList(2131034127),
    Search(2131034142),
    Plus(2131034139),
    Minus(2131034137),
    Check(2131034122),
    X(2131034152),
    WifiOff(2131034151),
    Truck(2131034147),
    ChevronRight(2131034123),
    Trash(2131034145),
    CircleCheck(2131034125),
    CircleAlert(2131034124),
    Package(2131034138),
    TriangleAlert(2131034146),
    MapPin(2131034136),
    User(2131034148),
    Users(2131034149),
    Wallet(2131034150),
    Store(2131034144),
    Lock(2131034134),
    Server(2131034143),
    CloudUpload(2131034129),
    Clock(2131034128),
    Delete(2131034130),
    LayoutGrid(2131034133),
    FileText(2131034131),
    Receipt(2131034140);

    /**
     * The drawable resource id.
     */
    public final int resourceId;

    IconType(int resourceId) {
        this.resourceId = resourceId;
    }
}
