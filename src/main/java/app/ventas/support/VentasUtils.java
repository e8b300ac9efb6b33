/*
 * Collects static helpers for an offline sales app, alongside a small abstract base for UTF-8
 * codecs. The helpers cover HTTP header checks, byte concatenation and XOR, Compose layout
 * constraints packed into one long, text-field selection slices, money and stock arithmetic, a
 * Room trigger cleanup, a JSON builder, navigation setup and a trie writer over okio buffers. The
 * screen composables read repository and sync-manager flows into state and keep their own UI state
 * in composer slots. They hand remembered content lambdas to AppComponents.screen or card.
 * intersectLongs, offsetConstraints and defaultConstraints go through checkedConstraints, which
 * validates bounds before createConstraints packs them using the bit widths from minBitsFor. The
 * only instance state is the kind field, which switches hashCode and toString; the static helpers
 * share no state.
 */
package app.ventas.support;

import android.content.Context;
import android.database.Cursor;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import app.theme.ThemeSpec;
import app.theme.ColorPalette;
import app.theme.BrandStyleKt;
import app.theme.BrandSpec;

import kotlin.ranges.RangesKt;

import kotlin.collections.builders.ListBuilder;

import okio.ByteString;
import okio.Buffer;

import app.sale.sync.OfflineStore;
import app.sale.sync.OrderSyncSelector;
import app.sale.sync.SyncSelector;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;

import kotlinx.serialization.modules.SerializersModule;
import kotlin.internal.ProgressionUtilKt;

import app.cache.AppComponents;
import app.cache.OfflineInfo;
import app.cache.ToastState;

import app.compose.ComposeCalls;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.ScopeCoroutine;

import androidx.room.RoomDatabase;

import kotlin.Unit;

import androidx.compose.ui.text.style.ResolvedTextDirection;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.io.CloseableKt;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;
import androidx.compose.ui.geometry.RoundRect;

import okhttp3.Headers;

import okhttp3.internal.Util;

import androidx.compose.ui.unit.IntSizeKt;

import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.contextmenu.ContextMenuGestures_androidKt;
import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.ui.layout.PinnableContainer;
import androidx.compose.ui.layout.PinnableContainerKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.CompositionLocal;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupportKt;
import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.json.JsonKt;

import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.runtime.snapshots.Snapshot;

import androidx.compose.ui.unit.TextUnitKt;

import mx.lanvinix.ventas.OfflineSalesRepository;
import mx.lanvinix.ventas.domain.Ticket;
import mx.lanvinix.ventas.model.CompanyHeader;
import mx.lanvinix.ventas.model.Customer;
import mx.lanvinix.ventas.model.Home;
import mx.lanvinix.ventas.model.LoadPicking;
import mx.lanvinix.ventas.model.LoadRequest;
import mx.lanvinix.ventas.model.LoadRequests;
import mx.lanvinix.ventas.model.OfflineData;
import mx.lanvinix.ventas.model.Order;
import mx.lanvinix.ventas.model.Payment;
import mx.lanvinix.ventas.model.PricelistTable;
import mx.lanvinix.ventas.model.Ref;
import mx.lanvinix.ventas.model.RouteCfg;
import mx.lanvinix.ventas.model.Tier;

import androidx.navigation.NavControllerViewModel;
import androidx.navigation.NavHostController;
import androidx.navigation.NavigatorProvider;

import androidx.navigation.compose.DialogNavigator;
import androidx.navigation.compose.ComposeNavGraphNavigator;
import androidx.navigation.compose.ComposeNavigator;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;

import app.sync.AppDependencies;
import app.sync.OutboxEntity;
import app.sync.AppSessionStore;
import app.sync.OutboxSync;
import androidx.lifecycle.ViewModelProvider;

import app.sales.actions.ViewModelFactoryHolder;

import kotlin.Pair;

import androidx.compose.runtime.EffectsKt;

import androidx.compose.ui.Modifier;

import app.sales.ui.ScreenBuilder;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.foundation.text.modifiers.MinLinesConstrainer;
import androidx.compose.runtime.State;

import sales.ticket.SaleEffects;
import sales.ticket.ModeText;
import sales.ticket.SaleModes;

import androidx.compose.ui.unit.DensityKt;
import androidx.compose.ui.unit.LayoutDirection;

import app.sales.screens.ActionInvoker;
import app.sales.screens.SalesDialogContent;
import app.sales.screens.SyncStatusCard;
import app.sales.screens.ProgressComposable;
import app.sales.screens.ScreenContent;
import app.sales.screens.SignInContent;
import app.sales.screens.LoginDefaults;
import app.sales.screens.OrderActionInvoker;
import app.sales.screens.SalesListItems;
import app.sales.screens.TicketShareTask;
import app.sales.screens.SalesScreenContent;
import app.sales.screens.RouteAction;

import util.VentasUtilsKt;

import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

import androidx.compose.ui.text.TextStyleKt;

import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextLayoutInput;
import androidx.compose.ui.text.AnnotatedString;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteQuery;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import androidx.compose.ui.unit.Density;

import kotlinx.serialization.json.JsonConfiguration;

import androidx.navigation.NavController;

import app.sales.ui.BottomBarContent;
import app.sales.ui.CartScreenContent;
import app.sales.ui.CheckoutSheetContent;
import app.sales.ui.ListActionContent;
import app.sales.ui.PrintDialogContent;

import app.sales.ui.ToolbarContent;

import app.ticketprint.AbstractTicketDecoder;

import app.sales.ui.LaunchAction;
import app.sales.ui.DeleteDraft;
import kotlinx.serialization.json.JsonKt;
import app.sales.ui.OrdersContent;

import app.sales.ui.PaymentsContent;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;
import app.sales.ui.CartAction;
import androidx.compose.ui.unit.Dp;
import app.sales.ui.DeleteOp;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.intrinsics.UndispatchedKt;
import app.sales.ui.HomeScreenContent;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.TextLayoutResult;
import java.util.Objects;
import java.util.Collection;
import java.util.Collections;
import app.sales.ui.SendDraft;
import androidx.compose.ui.unit.InlineClassHelperKt;

/**
 * Abstract base whose subclasses supply UTF-8 decoding, encoding and partial validation; the class
 * itself keeps only the kind code that steers hashCode and toString.
 */
public abstract class VentasUtils {
    /**
     * Variant code fixed at construction. Kind 8 makes toString return the Kotlin simple class
     * name and makes hashCode hash that name; any other value keeps Object's identity behaviour.
     */
    public final int kind;

    public VentasUtils(int kind) {
        this.kind = kind;
    }

    /**
     * Accepts tab and the printable ASCII range from space (0x20) through tilde (0x7E), and throws
     * on the first other char. CR, LF, DEL and any non-ASCII char are rejected; for example "a\rb"
     * fails at index 1. An empty value passes without checks.
     */
    public static void validateHeaderValue(String value, String name) {
        for (int i = 0, length = value.length(); i < length; i++) {
            char c = value.charAt(i);

            boolean allowed;

            allowed = c == '\t' || (' ' <= c && c < '\u007f');
            if (!allowed) {
                // The message shows the offending char in hex with its index and the header name.
                // The raw value is appended only when Util.isSensitiveHeader reports the name as
                // not sensitive, so values of sensitive headers stay out of exception text.
                throw new IllegalArgumentException(Util.format("Unexpected char %#04x at %d in %s value", Integer.valueOf(c), Integer.valueOf(i), name) + (
                        Util.isSensitiveHeader(name) ? "" : ": " + value));
            }
        }
    }

    /**
     * Joins the parts in argument order into one new array in two passes: the first sums lengths,
     * the second copies each part at the running offset. Parts of 3 and 5 bytes give 8 bytes with
     * the second part starting at offset 3, and no parts give an empty array.
     */
    public static byte[] concatBytes(byte[]... byteParts) throws GeneralSecurityException {
        int length = 0;

        for (byte[] part : byteParts) {
            // The test is written as length > MAX_VALUE - part.length so the comparison itself
            // cannot wrap; adding first could overflow to a negative total before any check sees
            // it.
            if (length > Integer.MAX_VALUE - part.length) {
                throw new GeneralSecurityException("exceeded size limit");
            }

            length += part.length;
        }

        byte[] length_ = new byte[length];
        int currentOffset = 0;

        for (byte[] part : byteParts) {
            System.arraycopy(part, 0, length_, currentOffset, part.length);
            currentOffset += part.length;
        }

        return length_;
    }

    // Coerces the packed size y into the bounds of the constraints x.
    public static final long combineLongs(long x, long y) {
        // The high 32 bits of y hold the width, and the int cast drops the low half. It is clamped
        // into [minWidth, maxWidth] of x, so a width of 500 under a max of 300 becomes 300, and 10
        // under a min of 40 becomes 40.
        int width = RangesKt.coerceIn((int) (y >> 32), ComposeCalls.constraintsMinWidth(x), ComposeCalls.constraintsMaxWidth(x));
        // The low 32 bits carry the height, masked so the high half cannot leak in, and are then
        // clamped to the height bounds of x the same way.
        int height = RangesKt.coerceIn((int) (y & 0xFFFFFFFFL), ComposeCalls.constraintsMinHeight(x), ComposeCalls.constraintsMaxHeight(x));
        return IntSizeKt.IntSize(width, height);
    }

    /**
     * Fits the bounds of y inside those of x: each of y's four bounds is clamped into x's range on
     * its own axis, and the results are packed. With x widths 0..100 and y widths 50..200 the
     * width becomes 50..100, and a y range wholly above x collapses to 100..100. When y's own min
     * is not above its max, clamping keeps that order, so checkedConstraints sees min <= max.
     */
    public static final long intersectLongs(long x, long y) {
        int yMin = ComposeCalls.constraintsMinWidth(y);

        int widthMin = RangesKt.coerceIn(yMin, ComposeCalls.constraintsMinWidth(x), ComposeCalls.constraintsMaxWidth(x));
        int yMax = ComposeCalls.constraintsMaxWidth(y);
        int widthMax = RangesKt.coerceIn(yMax, ComposeCalls.constraintsMinWidth(x), ComposeCalls.constraintsMaxWidth(x));
        int xMin = ComposeCalls.constraintsMinHeight(y);
        int heightMin = RangesKt.coerceIn(xMin, ComposeCalls.constraintsMinHeight(x), ComposeCalls.constraintsMaxHeight(x));
        int xMax = ComposeCalls.constraintsMaxHeight(y);
        int heightMax = RangesKt.coerceIn(xMax, ComposeCalls.constraintsMinHeight(x), ComposeCalls.constraintsMaxHeight(x));
        return checkedConstraints(widthMin, widthMax, heightMin, heightMax);
    }

    /**
     * Clamps position into the height range of x: a value under minHeight returns minHeight and
     * one over maxHeight returns maxHeight.
     */
    public static final int shrinkLongBounds(long x, int position) {
        int xMin = ComposeCalls.constraintsMinHeight(x);
        return RangesKt.coerceIn(position, xMin, ComposeCalls.constraintsMaxHeight(x));
    }

    /**
     * Same clamp as shrinkLongBounds, but against the width range of x.
     */
    public static final int growLongBounds(long x, int position) {
        int xMin = ComposeCalls.constraintsMinWidth(x);
        return RangesKt.coerceIn(position, xMin, ComposeCalls.constraintsMaxWidth(x));
    }

    /**
     * Passes when index equals endIndex, so an exclusive end at the size is allowed; only an index
     * past endIndex throws.
     */
    public static final void checkIndexRange(int index, int endIndex) {
        if (index > endIndex) {
            throw new IndexOutOfBoundsException("toIndex (" + index + ") is greater than size (" + endIndex + ").");
        }
    }

    // Packs the four bounds into one long; the two low bits tell how many bits the width part uses.
    public static final long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // When the max height is unbounded (Integer.MAX_VALUE), only the min has to be stored as a
        // number, so the min decides how many bits the height needs.
        int heightToCheck = maxHeight == Integer.MAX_VALUE ? minHeight : maxHeight;
        // minBitsFor returns 13, 15, 16 or 18 bits, or 255 for values no split can hold.
        int heightFits = minBitsFor(heightToCheck);

        int widthToCheck = maxWidth == Integer.MAX_VALUE ? minWidth : maxWidth;
        int widthFits = minBitsFor(widthToCheck);
        // The width and height bit counts must share 31 bits for each min/max pair, and a 255
        // result always lands here. A width of 300 (13 bits) with a height of 100000 (18 bits)
        // fits exactly. A width of 70000 (18 bits) with a height of 10000 (15 bits) needs 33 bits
        // and throws.
        if (heightFits + widthFits > 31) {
            throw new IllegalArgumentException(
                    "Can't represent a width of " + widthToCheck + " and height of " + heightToCheck + " in Constraints"
            );
        }

        // Stores a max as value + 1 so that 0 can mean unbounded. When maxWidth is
        // Integer.MAX_VALUE the increment wraps negative, the arithmetic shift yields all ones,
        // its complement is 0, and the mask clears the field. For any other max the mask is all
        // ones and keeps maxWidth + 1.
        int maxWidthBits = maxWidth + 1 & ~(maxWidth + 1 >> 31);
        int maxHeightBits = maxHeight + 1 & ~(maxHeight + 1 >> 31);

        // Maps the width bit count to a 2-bit code: 13 to 0, 15 to 1, 16 to 2 and 18 to 3. The 255
        // case never gets here because the sum check above throws first.
        int packedWidth = widthFits != 13 ?
                (widthFits != 18 ?
                        (widthFits != 15 ? (widthFits != 16 ? 0 : 2) : 1) :
                        3)
                : 0;

        // Turns the code into the bits the width fields use beyond 13: code 0 gives 0, 1 gives 2,
        // 2 gives 3 and 3 gives 5, matching widths of 13, 15, 16 and 18 bits.
        int widthShift = ((packedWidth & 0x2) >> 1) * 3 + ((packedWidth & 0x1) << 1);

        // Bits 0-1 hold the code and minWidth starts at bit 2. minHeight starts right after the
        // width field, at bit 15 + shift. maxWidth + 1 starts at bit 33 and maxHeight + 1 at bit
        // 46 + shift, so the 62 data bits split 31 and 31. Example: (0, 100, 0, 200) uses code 0
        // and gives 101 << 33 | 201 << 46.
        return (long) maxWidthBits << 33 | (packedWidth | (long) minWidth << 2) | (long) minHeight << widthShift + 15
                | (long) maxHeightBits << widthShift + 46;
    }

    /**
     * Builds the model through its no-argument constructor by reflection. A missing constructor,
     * an abstract class or an inaccessible constructor each become a RuntimeException naming the
     * class, and a class that is not a ViewModel fails on the cast.
     */
    public static ViewModel createViewModel(Class modelClass) {
        try {
            try {
                Object instance = modelClass.getDeclaredConstructor((Class[]) null).newInstance((Object[]) null);
                Intrinsics.checkNotNullExpressionValue(instance, "{\n            modelClass\u2026).newInstance()\n        }");
                return (ViewModel) instance;
            } catch (NoSuchMethodException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (InstantiationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        } catch (Throwable undeclared) {
            // Any other throwable, such as a constructor's own exception surfaced by reflection as
            // InvocationTargetException, is rethrown unchanged and unchecked through rethrow. The
            // RuntimeExceptions from the inner catches also pass through here as they are.
            throw rethrow(undeclared);
        }
    }

    /**
     * Removes every trigger whose name starts with room_fts_content_sync_, matched
     * case-sensitively; other triggers stay. All names are read and the cursor closed before any
     * DROP runs, so the schema table is not changed while its own query is still being stepped.
     */
    public static final void dropFtsSyncTriggers(SupportSQLiteDatabase db) throws IOException {
        ListBuilder triggerNames = new ListBuilder(10);
        Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (cursor.moveToNext()) {
                triggerNames.add(cursor.getString(0));
            }
        } catch (Throwable e) {
            // If reading fails, closeFinally closes the cursor, adding any close failure as
            // suppressed, and the original error propagates; the normal path closes the cursor
            // below.
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(cursor, e);
            }
        }
        cursor.close();
        ListIterator iterator = CollectionsKt.build(triggerNames).listIterator(0);
        while (true) {
            ListIterator names = (ListIterator) iterator;
            if (!names.hasNext()) {
                return;
            }
            String triggerName = (String) names.next();
            Intrinsics.checkNotNullExpressionValue(triggerName, "triggerName");
            if (StringsKt.startsWith(triggerName, "room_fts_content_sync_", false)) {
                // IF EXISTS turns a trigger that has already gone into a no-op instead of an
                // error.
                db.execSQL("DROP TRIGGER IF EXISTS ".concat(triggerName));
            }
        }
    }

    public static MinLinesConstrainer cachedTextLayout(MinLinesConstrainer cached, LayoutDirection layoutDirection, TextStyle style, Density constraints, FontFamily.Resolver fontFamilyResolver) {
        // Returns cached when it was built for the same direction, an equal style, the same
        // density value and the very same font resolver instance, compared by reference. Callers
        // can pass back their last result on each layout pass and get it back unchanged.
        if (cached != null && layoutDirection == cached.getLayoutDirection() && Intrinsics.areEqual(style, cached.getInputTextStyle())
                && constraints.getDensity() == cached.getDensity().getDensity() && fontFamilyResolver == cached.getFontFamilyResolver()) {
            return cached;
        }
        // Asks the library's from with no previous instance; that result goes through the same
        // four-way match before it is returned.
        MinLinesConstrainer last = MinLinesConstrainer.Companion.from(null, layoutDirection, style, constraints, fontFamilyResolver);
        if (last != null && layoutDirection == last.getLayoutDirection() && Intrinsics.areEqual(style, last.getInputTextStyle())
                && constraints.getDensity() == last.getDensity().getDensity() && fontFamilyResolver == last.getFontFamilyResolver()) {
            return last;
        }
        TextStyle resolvedStyle = TextStyleKt.resolveDefaults(style, layoutDirection);
        float density = constraints.getDensity();
        float fontScale = constraints.getFontScale();
        // Builds a fresh Density holding only the density and font scale of constraints, which
        // goes to the last from call.
        Density densityValues = DensityKt.Density(density, fontScale);
        return MinLinesConstrainer.Companion.from(null, layoutDirection, style, densityValues, fontFamilyResolver);
    }

    /**
     * Looks up the NavControllerViewModel kept in the given store, creating it with
     * NewInstanceFactory on first use. Later calls on the same store return that instance because
     * the key is fixed.
     */
    public static NavControllerViewModel getViewModel(ViewModelStore viewModelStoreOwner) {
        CreationExtras defaultExtras = CreationExtras.Empty.INSTANCE;
        Intrinsics.checkNotNullParameter(defaultExtras, "defaultCreationExtras");
        ViewModelProvider viewModelFactory = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory(), defaultExtras);
        KClass className = Reflection.getOrCreateKotlinClass(NavControllerViewModel.class);

        String key = className.getQualifiedName();
        // qualifiedName is null only for local or anonymous classes, which cannot form a key.
        if (key == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key is the default-key prefix plus the qualified class name, the same form
        // ViewModelProvider uses for a plain get of this class.
        return (NavControllerViewModel) viewModelFactory.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(key), className);
    }

    public static final Object findLocalValue(SemanticsConfiguration config, SemanticsPropertyKey key) {
        // Returns the property's value, or null both when the configuration has no entry for key
        // and when the entry holds null.
        Object existingValue = config.getOrElseNullable(key, () -> null);
        return existingValue == null ? null : existingValue;
    }

    public static final AnnotatedString selectedText(TextFieldValue value) {
        AnnotatedString text = value.getAnnotatedString();
        long selection = ComposeCalls.textFieldSelection(value);
        // Slices by the selection's min and max rather than its start and end, so a backward
        // selection (start after end) gives the same text; a collapsed selection yields an empty
        // string.
        return text.subSequence(ComposeCalls.textRangeMin(selection), ComposeCalls.textRangeMax(selection));
    }

    public static final AnnotatedString textAfterCursor(TextFieldValue text, int startCharOffset) {
        AnnotatedString originalText = text.getAnnotatedString();
        long selection = ComposeCalls.textFieldSelection(text);
        // Takes up to startCharOffset chars after the selection's end (its max), capped at the
        // text length. Text of length 10 with the selection ending at 8 and an offset of 5 yields
        // the range 8..10.
        return originalText.subSequence(ComposeCalls.textRangeMax(selection),
                Math.min(ComposeCalls.textRangeMax(selection) + startCharOffset, text.getAnnotatedString().getText().length()));
    }

    public static final AnnotatedString textBeforeCursor(TextFieldValue text, int endTextLength) {
        AnnotatedString originalText = text.getAnnotatedString();
        long selection = ComposeCalls.textFieldSelection(text);
        // Takes up to endTextLength chars before the selection's start (its min), floored at 0.
        // With the selection starting at 3 and endTextLength 5 the range is 0..3.
        return originalText.subSequence(Math.max(0, ComposeCalls.textRangeMin(selection) - endTextLength), ComposeCalls.textRangeMin(selection));
    }

    /**
     * Picks the text direction at cursor. Empty text uses the paragraph direction. Otherwise the
     * bidi run direction is used when the char before or after the cursor is on the cursor's line.
     * When neither neighbour shares its line, the paragraph direction is used.
     */
    public static final ResolvedTextDirection getWordRangeAt(TextLayoutResult textLayoutCursor, int cursor) {
        TextLayoutInput paragraph = textLayoutCursor.getLayoutInput();
        if (paragraph.getText().getText().length() != 0) {
            int paragraphIndex = textLayoutCursor.getLineForOffset(cursor);
            // && binds tighter than ||, so this reads as "previous offset on the same line" or
            // "next offset on the same line". The cursor != 0 and cursor != length guards keep
            // getLineForOffset from being asked for -1 or for a position past the end.
            if (cursor != 0 && paragraphIndex == textLayoutCursor.getLineForOffset(cursor - 1)
                    || cursor != paragraph.getText().getText().length() && paragraphIndex == textLayoutCursor.getLineForOffset(cursor + 1)) {
                return textLayoutCursor.getBidiRunDirection(cursor);
            }
        }
        return textLayoutCursor.getParagraphDirection(cursor);
    }

    public static boolean isPunctuationChar(int codePoint) {
        // Character.getType returns the general category. The seven codes tested are Java's
        // constants for connector (23), dash (20), end (22), final quote (30), initial quote (29),
        // other (24) and start (21) punctuation. Symbols such as '+' or '$' therefore return
        // false.
        int type = Character.getType(codePoint);

        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    public static final boolean isUniformRect(RoundRect rect) {
        long topLeftCorner = ComposeCalls.topLeftCornerRadius(rect);
        long bottomLeftCorner = ComposeCalls.bottomLeftCornerRadius(rect);
        long bottomRightCorner = ComposeCalls.bottomRightCornerRadius(rect);
        long topRightCorner = ComposeCalls.topRightCornerRadius(rect);

        float cornerRadiusTopLeft = ComposeCalls.cornerRadiusX(topLeftCorner);
        long first = ComposeCalls.topLeftCornerRadius(rect);
        // True only when each corner has equal x and y radii and all of them equal the top-left x
        // radius, i.e. one circular radius on all four corners. Radii of 8 everywhere pass, while
        // a top-left of (8, 4) or a bottom-right of 6 fails.
        return cornerRadiusTopLeft == ComposeCalls.cornerRadiusY(first)
                && ComposeCalls.cornerRadiusX(first) == ComposeCalls.cornerRadiusX(topRightCorner)
                && ComposeCalls.cornerRadiusX(first) == ComposeCalls.cornerRadiusY(topRightCorner)
                && ComposeCalls.cornerRadiusX(first) == ComposeCalls.cornerRadiusX(bottomRightCorner)
                && ComposeCalls.cornerRadiusX(first) == ComposeCalls.cornerRadiusY(bottomRightCorner)
                && ComposeCalls.cornerRadiusX(first) == ComposeCalls.cornerRadiusX(bottomLeftCorner)
                && ComposeCalls.cornerRadiusX(first) == ComposeCalls.cornerRadiusY(bottomLeftCorner);
    }

    /**
     * Builds a comparison key in three steps. It lower-cases with the root locale so the result
     * does not depend on the device language, and decomposes with NFD so accented letters split
     * into a base letter plus combining marks. It then deletes every run of marks (\p{M}), so
     * "Árbol Ñandú" becomes "arbol nandu".
     */
    public static String stripAccents(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        Locale locale = Locale.ROOT;
        String str2 = text.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(str2, "toLowerCase(...)");
        Normalizer.Form form = Normalizer.Form.NFD;
        String str3 = Normalizer.normalize(str2, form);
        Intrinsics.checkNotNullExpressionValue(str3, "normalize(...)");
        Pattern compile = Pattern.compile("\\p{M}+");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        String str4 = compile.matcher(str3).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(str4, "replaceAll(...)");
        return str4;
    }

    /**
     * Builds okhttp Headers from alternating names and values. An odd count or any null element
     * throws, every element is trimmed, and each pair is validated before Headers.Companion.of
     * receives the cleaned copy.
     */
    public static Headers headersOf(String... namesAndValues) {
        try {
            if (namesAndValues.length % 2 != 0) {
                throw new IllegalArgumentException("Expected alternating header names and values");
            }
            // Works on a clone, so trimming never writes into the caller's array.
            String[] cleaned = (String[]) namesAndValues.clone();
            int count = cleaned.length;
            int i = 0;

            for (int index = 0; index < count; index++) {
                String header = cleaned[index];
                if (header == null) {
                    throw new IllegalArgumentException("Headers cannot be null");
                }
                cleaned[index] = StringsKt.trim((CharSequence) header).toString();
            }

            // last is the highest even index not above length - 1: 2 for four elements, so names
            // are checked at 0 and 2. For an empty array it is -1 and the loop is skipped.
            int last = ProgressionUtilKt.getProgressionLastElement(0, cleaned.length - 1, 2);
            if (last >= 0) {
                while (true) {
                    String str = cleaned[i];
                    String str2 = cleaned[i + 1];
                    // The name is checked first. The value check takes the name so its error can
                    // mention the header and leave out sensitive values.
                    validateHeaderName(str);
                    validateHeaderValue(str2, str);
                    if (i == last) {
                        break;
                    }
                    i += 2;
                }
            }
            return Headers.Companion.of(cleaned);
        } catch (Throwable th) {
            // Errors are rethrown as they are, without wrapping, through rethrow.
            throw rethrow(th);
        }
    }

    /**
     * Grows or shrinks constraints by x horizontally and y vertically, clamping each result at 0
     * and leaving unbounded maxima unbounded. Width 10..50 with x = -20 gives 0..30, and height
     * 5..8 with y = -10 gives 0..0.
     */
    public static final long offsetConstraints(int x, int y, long offset) {
        int tempWidthMin = ComposeCalls.constraintsMinWidth(offset) + x;
        // i receives the new max height. It stays 0 when the shifted finite max goes negative,
        // takes the shifted value otherwise, and takes Integer.MAX_VALUE when the max was
        // unbounded.
        int i = 0;

        if (tempWidthMin < 0) {
            tempWidthMin = 0;
        }

        int tempWidthMax = ComposeCalls.constraintsMaxWidth(offset);
        // Integer.MAX_VALUE means unbounded, so it is not shifted; adding x to it could overflow.
        if (tempWidthMax != Integer.MAX_VALUE) {
            tempWidthMax = tempWidthMax + x;

            if (tempWidthMax < 0) {
                tempWidthMax = 0;
            }
        }
        int tempHeightMin = ComposeCalls.constraintsMinHeight(offset) + y;

        if (tempHeightMin < 0) {
            tempHeightMin = 0;
        }

        int tempHeightMax = ComposeCalls.constraintsMaxHeight(offset);
        if (tempHeightMax != Integer.MAX_VALUE) {
            tempHeightMax = tempHeightMax + y;

            if (tempHeightMax >= 0) {
                i = tempHeightMax;
            }
        } else {
            i = tempHeightMax;
        }

        // The shifted bounds still go through checkedConstraints, which throws when they break its
        // rules.
        return checkedConstraints(tempWidthMin, tempWidthMax, tempHeightMin, i);
    }

    /**
     * Shows the confirm dialog that matches the pending action. A send asks with the caller's
     * title, message and confirm label, while a draft delete or an outbox delete use fixed texts
     * and button. A null pending renders nothing, and any other non-null CartAction type throws
     * NoWhenBranchMatchedException.
     */
    public static final void deleteConfirmDialog(ViewModelFactoryHolder ventas, CartAction pending, String title, String message, String confirmLabel,
                                                 Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-1582123417);
        // Each parameter owns a 3-bit slot in the change mask, starting at bit 1: 4 when the
        // composer reports a new value and 2 when not, shifted by 3 per parameter (32/16 for
        // pending, 256/128 for title). title and message are compared only when the caller left
        // their slots empty in changed.
        int dirty = (composer.changedInstance(ventas) ? 4 : 2) | changed | (composer.changed(pending) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(title) ? 256 : 128;
        }
        int flags = (changed & 0xc00) == 0 ? dirty | (composer.changed(message) ? 2048 : 1024) : dirty;
        // Skips only when skipping is allowed, bit 0 (forced run) is clear and every slot in the
        // mask shows its unchanged bit. 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, the unchanged
        // value of each of the six parameter slots.
        if ((0x12493 & flags) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A coroutine scope held by CompositionScopedCoroutineScopeCanceller, created on first
            // composition and cancelled when the holder leaves the composition, so work launched
            // by the confirm actions ends with it.
            Object scopeSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (scopeSlot == empty) {
                CoroutineScope createdScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                CompositionScopedCoroutineScopeCanceller holder = new CompositionScopedCoroutineScopeCanceller(createdScope);
                composer.updateRememberedValue(holder);
                scopeSlot = holder;
            }
            CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) scopeSlot).getCoroutineScope();
            ToastState toast = (ToastState) composer.consume(AppComponents.toastLocal);
            if (pending instanceof SendDraft) {
                composer.startReplaceGroup(491336659);
                SendDraft sendDraft = (SendDraft) pending;
                // The body joins the draft summary and partner name with a middle dot, then adds
                // the caller's message after a blank line.
                String body = sendDraft.draft.summary() + " \u00b7 " + sendDraft.draft.partnerName + "\n\n" + message;
                composer.startReplaceGroup(1539874450);
                // The confirm callback is rebuilt when the scope, ventas, pending (slot value 32
                // means changed) or the toast state changes; otherwise the remembered
                // TicketShareTask is reused, so the dialog keeps a stable lambda.
                boolean invalid = composer.changedInstance(scope) | composer.changedInstance(ventas) | (flags & 0x70) == 32
                        | composer.changed(toast);
                Object confirmSlot = composer.rememberedValue();
                if (invalid || confirmSlot == empty) {
                    TicketShareTask action = new TicketShareTask(onDismiss, scope, ventas, pending, toast);
                    composer.updateRememberedValue(action);
                    confirmSlot = action;
                }
                Function0 onConfirm = (Function0) confirmSlot;
                composer.endReplaceGroup();
                // flags >> 6 & 0xe moves title's slot from bits 7-9 to bits 1-3, the first
                // parameter slot of confirmDialog, so title's change information is forwarded.
                AppComponents.confirmDialog(title, body, confirmLabel, onConfirm, onDismiss, false, composer, flags >> 6 & 0xe | 0x36180, 0);
                composer.endReplaceGroup();
            } else if (pending instanceof DeleteDraft) {
                composer.startReplaceGroup(1539891001);
                String body = ((DeleteDraft) pending).draft.summary()
                        + "\n\nEl borrador se borra de este tel\u00e9fono. No se puede recuperar.";
                composer.startReplaceGroup(1539896158);
                // Same rebuild rule as the send branch, minus the toast, which this action does
                // not take.
                boolean invalid = composer.changedInstance(scope) | composer.changedInstance(ventas) | (flags & 0x70) == 32;
                Object confirmSlot = composer.rememberedValue();
                if (invalid || confirmSlot == empty) {
                    // The last LaunchAction argument differs per branch: 0 here for a draft and 1
                    // for an outbox entry below.
                    confirmSlot = new LaunchAction(onDismiss, scope, ventas, pending, 0);
                    composer.updateRememberedValue(confirmSlot);
                }
                Function0 onConfirm = (Function0) confirmSlot;
                composer.endReplaceGroup();
                AppComponents.confirmDialog("\u00bfEliminar el borrador?", body, "Eliminar", onConfirm, onDismiss, false, composer, 24966, 32);
                composer.endReplaceGroup();
            } else if (pending instanceof DeleteOp) {
                composer.startReplaceGroup(1539900163);
                OutboxEntity entry = ((DeleteOp) pending).op.entity;
                String body = entry.title + " \u00b7 " + entry.subtitle
                        + "\n\nOdoo no la acept\u00f3, as\u00ed que no existe en Odoo. Se borra de este tel\u00e9fono y no se puede recuperar.";
                composer.startReplaceGroup(1539907397);
                boolean invalid = composer.changedInstance(scope) | composer.changedInstance(ventas) | (flags & 0x70) == 32;
                Object confirmSlot = composer.rememberedValue();
                if (invalid || confirmSlot == empty) {
                    confirmSlot = new LaunchAction(onDismiss, scope, ventas, pending, 1);
                    composer.updateRememberedValue(confirmSlot);
                }
                Function0 onConfirm = (Function0) confirmSlot;
                composer.endReplaceGroup();
                AppComponents.confirmDialog("\u00bfEliminar?", body, "Eliminar", onConfirm, onDismiss, false, composer, 24966, 32);
                composer.endReplaceGroup();
            } else {
                // A non-null pending of an unmatched type still opens and closes a group before
                // throwing; a null pending records an empty group and shows no dialog.
                if (pending != null) {
                    composer.startReplaceGroup(1539869624);
                    composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
                composer.startReplaceGroup(1539910941);
                composer.endReplaceGroup();
            }
        }
        // endRestartGroup returns a scope only when the body read state; the registered copy
        // reruns the dialog with the same arguments when that state changes.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new PrintDialogContent(ventas, pending, title, message, confirmLabel, onDismiss, changed));
        }
    }

    /**
     * Scans every tier, and each tier whose minQty is reached overwrites the price, so the last
     * qualifying tier in list order wins. An empty list or no qualifying tier returns base. With
     * tiers (5 -> 9.0) and (10 -> 8.0), qty 7 gives 9.0 and qty 12 gives 8.0; the 1e-06 allowance
     * lets qty 9.9999995 count as 10.
     */
    public static double tierPrice(List tiers, double qty, double base) {
        Intrinsics.checkNotNullParameter(tiers, "tiers");
        double price = base;
        for (Tier t : (List<Tier>) tiers) if (1e-06 + qty >= t.minQty) price = t.price;
        return price;
    }

    /**
     * Collections screen. It collects stored payments merged with the outbox queue, payment
     * drafts, the raw queue and sync status into state. It keeps search text, tab index, a
     * selection and a pending confirmation in composer slots, starts a sync through launchSync,
     * and renders everything through AppComponents.screen.
     */
    public static final void cobranzaScreen(ViewModelFactoryHolder ventas, NavController nav, RouteAction drawerState, Composer composer, int changed) {
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        Intrinsics.checkNotNullParameter(ventas, "ventas");
        AppDependencies deps = ventas.deps;
        OfflineSalesRepository repository = ventas.repository;
        Intrinsics.checkNotNullParameter(nav, "nav");
        composer.startRestartGroup(-336210626);
        int flags = changed | (composer.changedInstance(ventas) ? 4 : 2) | (composer.changedInstance(nav) ? 32 : 16)
                | (composer.changedInstance(drawerState) ? 256 : 128);
        // 146 is 2 + 16 + 128, the unchanged values for ventas, nav and drawerState; with bit 0
        // clear and skipping allowed the body is not rerun.
        if ((flags & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Payments saved offline under the ventas.payments key are combined with the outbox
            // queue through SyncSelector, so the list updates when either flow emits; it shows an
            // empty list until the first combined value arrives.
            Flow storedPayments = repository.store.observe("ventas.payments",
                    BuiltinSerializersKt.ListSerializer(Payment.Companion.serializer()));
            Flow queue = repository.queue;
            SyncSelector selector = new SyncSelector(3, null, 1);
            Flow paymentsFlow = FlowKt.combine(storedPayments, queue, selector);
            List emptyList = CollectionsKt.emptyList();
            MutableState payments = (MutableState) SnapshotStateKt.collectAsState(paymentsFlow, emptyList, null, composer, 48, 2);
            Flow operations = repository.drafts;
            // Only drafts of kind payment are kept, with no mode filter.
            MutableState paymentOps = (MutableState) SnapshotStateKt.collectAsState(VentasUtilsKt.draftsOf(operations, "payment", null), emptyList, null, composer, 48, 2);
            MutableState queued = (MutableState) SnapshotStateKt.collectAsState(repository.queue, emptyList, null, composer, 48, 2);
            MutableState syncStatus = (MutableState) SnapshotStateKt.collectAsState(deps.syncManager.getSyncStatusFlow(), null, composer, 0, 1);
            Object[] noInputs = new Object[0];
            composer.startReplaceGroup(-469273195);
            Object searchSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The initial-value factory is created once and reused. rememberSaveable calls it only
            // when no saved value exists, so search text and tab are restored rather than reset
            // when the saved state comes back.
            if (searchSlot == empty) {
                searchSlot = new InitialValueFactory(16);
                composer.updateRememberedValue(searchSlot);
            }
            Function0 searchInit = (Function0) searchSlot;
            composer.endReplaceGroup();
            MutableState search = (MutableState) RememberSaveableKt.rememberSaveable(noInputs, null, null, (Function0<Object>) searchInit, composer, 3072, 6);
            Object[] noTabInputs = new Object[0];
            composer.startReplaceGroup(-469271209);
            Object tabSlot = composer.rememberedValue();
            if (tabSlot == empty) {
                tabSlot = new InitialValueFactory(19);
                composer.updateRememberedValue(tabSlot);
            }
            Function0 tabInit = (Function0) tabSlot;
            composer.endReplaceGroup();
            MutableIntState tab = (MutableIntState) RememberSaveableKt.rememberSaveable(noTabInputs, null, null, (Function0<Object>) tabInit, composer, 3072, 6);
            composer.startReplaceGroup(-469269815);
            Object selectionSlot = composer.rememberedValue();
            if (selectionSlot == empty) {
                // Plain remembered state rather than saveable, so unlike search and tab the
                // selection and confirmation are not restored from saved state.
                selectionSlot = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(selectionSlot);
            }
            MutableState selection = (MutableState) selectionSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-469267962);
            Object confirmationSlot = composer.rememberedValue();
            if (confirmationSlot == empty) {
                confirmationSlot = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(confirmationSlot);
            }
            MutableState confirmation = (MutableState) confirmationSlot;
            composer.endReplaceGroup();
            int ventasFlags = flags & 0xe;
            Function0 refresh = VentasUtilsKt.rememberRefresh(ventas, composer, 0);
            composer.startReplaceGroup(-469264480);
            boolean ventasChanged = composer.changedInstance(ventas);
            Object refreshSlot = composer.rememberedValue();
            // The refresh task is rebuilt only when ventas changes; launchSync receives it along
            // with ventas' slot bits (flags & 0xe) as its change information.
            if (ventasChanged || refreshSlot == empty) {
                refreshSlot = VentasUtilsKt.refreshTask(ventas, 0);
                composer.updateRememberedValue(refreshSlot);
            }
            Function1 refreshTask = (Function1) refreshSlot;
            composer.endReplaceGroup();
            VentasUtilsKt.launchSync(ventas, null, refreshTask, composer, ventasFlags, 2);
            OfflineInfo offlineInfo = VentasUtilsKt.offlineInfo(deps, composer, 0);
            ComposableLambda navIcon = ComposableLambdaKt.rememberComposableLambda(-358295519, true, new BottomBarContent(nav, 0), composer, 54);
            ComposableLambda actions = ComposableLambdaKt.rememberComposableLambda(-1541313054, true, new SalesDialogContent(ventas, selection, confirmation, 4), composer, 54);
            composer.startReplaceGroup(-469240042);
            // The content lambda captures every state holder it draws from, so it is rebuilt when
            // any of them, nav or ventas changes; otherwise the remembered PaymentsContent is
            // reused.
            boolean invalid = composer.changed(search) | composer.changed(refresh) | composer.changed(syncStatus) | composer.changed(paymentOps)
                    | composer.changed(tab) | composer.changedInstance(nav) | composer.changed(payments) | composer.changedInstance(ventas)
                    | composer.changed(queued);
            Object contentSlot = composer.rememberedValue();
            if (invalid || contentSlot == empty) {
                PaymentsContent paymentsContent = new PaymentsContent(search, refresh, syncStatus, paymentOps, tab, nav, confirmation,
                        payments, ventas, queued, selection);
                composer.updateRememberedValue(paymentsContent);
                contentSlot = paymentsContent;
            }
            Function1 content = (Function1) contentSlot;
            composer.endReplaceGroup();
            // flags << 3 & 0x1c00 moves drawerState's slot from bits 7-9 to bits 10-12, the fourth
            // parameter slot of screen, where drawerState is passed.
            AppComponents.screen("Cobranza", null, null, drawerState, offlineInfo, null, navIcon, actions, content, composer,
                    flags << 3 & 0x1c00 | 0xd80006, 38);
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The last ListActionContent argument differs per screen: 0 here, 2 in clientesScreen
            // and 1 in aprobacionesScreen.
            scopeUpdate.updateScope(new ListActionContent(ventas, nav, drawerState, changed, 0));
        }
    }

    public static final Cursor queryCursor(RoomDatabase db, SupportSQLiteQuery sqLiteQuery) {
        Intrinsics.checkNotNullParameter(db, "db");
        Intrinsics.checkNotNullParameter(sqLiteQuery, "sqLiteQuery");
        // Runs the query on the Room database after non-null checks; the caller owns the returned
        // cursor and has to close it.
        return db.query(sqLiteQuery);
    }

    /**
     * Validates before packing: neither max may be below its min, and both mins must be at least
     * 0. An unbounded max (Integer.MAX_VALUE) passes the order checks. Any failure raises an
     * IllegalArgumentException quoting the offending values.
     */
    public static final long checkedConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        if (maxWidth < minWidth) {
            InlineClassHelperKt.throwIllegalArgumentException("maxWidth(" + maxWidth + ") must be >= than minWidth(" + minWidth + ")");
            throw null;
        }
        if (maxHeight < minHeight) {
            InlineClassHelperKt.throwIllegalArgumentException("maxHeight(" + maxHeight + ") must be >= than minHeight(" + minHeight + ")");
            throw null;
        }
        if (!(minWidth >= 0 && minHeight >= 0)) {
            InlineClassHelperKt.throwIllegalArgumentException("minWidth(" + minWidth + ") and minHeight(" + minHeight + ") must be >= 0");
            throw null;
        }
        return createConstraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static double roundToCents(double value) {
        // Rounds half up to two decimals, and the 1e-9 nudge catches products that land just under
        // a half cent in binary floating point. 2.675 times 100 is 267.49999999999997; with the
        // nudge it passes 267.5 and rounds to 268, giving 2.68.
        return (double) Math.round(value * 100.0 + 1e-9) / 100.0;
    }

    /**
     * Builds constraints with both mins at 0. Bit 2 of left replaces widthPx with unbounded, and
     * bit 8 replaces hint the same way. left = 2 with hint 300 gives width 0..unbounded and height
     * 0..300.
     */
    public static long defaultConstraints(int widthPx, int hint, int left) {
        boolean maxWidth = (left & 2) != 0;
        if (maxWidth) {
            widthPx = Integer.MAX_VALUE;
        }

        boolean maxHeight = (left & 8) != 0;
        if (maxHeight) {
            hint = Integer.MAX_VALUE;
        }

        return checkedConstraints(0, widthPx, 0, hint);
    }

    /**
     * Runs block with receiver as its receiver and coroutine as its continuation. A thrown error
     * becomes CompletedExceptionally, so it completes the coroutine instead of escaping here. If
     * block suspended, the suspended marker is returned and completion happens later.
     */
    public static final Object runCatchingSuspend(ScopeCoroutine coroutine, ScopeCoroutine receiver, Function2 block) {
        try {
            Object item;

            try {
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                item = block.invoke(receiver, coroutine);
            } catch (Throwable e) {
                item = new CompletedExceptionally(e, false);
            }
            Object outcome = IntrinsicsKt.getCOROUTINE_SUSPENDED();

            if (item != outcome) {
                // Completes the coroutine once with the block's result. If children are still
                // running, the suspended marker is returned and the caller waits. If the final
                // state is exceptional its cause is thrown; otherwise the unboxed value is
                // returned.
                Object result = coroutine.makeCompletingOnce$kotlinx_coroutines_core(item);
                if (result != JobSupportKt.COMPLETING_WAITING_CHILDREN) {
                    if (result instanceof CompletedExceptionally) {
                        throw ((CompletedExceptionally) result).cause;
                    }
                    outcome = JobSupportKt.unboxState(result);
                }
            }
            return outcome;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Throws e as it is. The unchecked cast to T lets checked exceptions pass without a throws
     * clause, and the RuntimeException return type lets callers write throw rethrow(e), though the
     * method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }

    /**
     * Shows the context-menu popup while the menu state is Open and draws nothing otherwise. The
     * popup position provider is remembered and rebuilt only when the Open status value changes.
     */
    public static final void renderItem(ContextMenuState selection, Function0 onSave, Modifier modifier, Function1 style, Composer composer, int changed) {
        composer.startRestartGroup(645832757);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(selection) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 0x180 fills modifier's slot with the unchanged bit without comparing it, so modifier
        // never counts against skipping.
        int flags = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onSave) ? 32 : 16) : dirty) | 0x180;
        if ((changed & 0xc00) == 0) {
            flags |= composer.changedInstance(style) ? 2048 : 1024;
        }
        // 1170 is 2 + 16 + 128 + 1024: selection, onSave, modifier and style all unchanged, with
        // bit 0 clear.
        if ((flags & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ContextMenuState.Status value = (ContextMenuState.Status) selection.getStatus();
            // While closed, the group is ended early and a restart with a null modifier is
            // registered. The function reruns when the status it read changes, and the restart
            // passes changed | 1 so that run is not skipped.
            if (!(value instanceof ContextMenuState.Status.Open)) {
                ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.updateScope((c, i) -> { renderItem(selection, onSave, null, style, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
                    return;
                }
                return;
            }
            boolean valueChanged = composer.changed(value);
            Object listSlot = composer.rememberedValue();
            if (valueChanged || listSlot == Composer.Companion.getEmpty()) {
                listSlot = ComposeCalls.contextMenuPositionProvider((ContextMenuState.Status.Open) value);
                composer.updateRememberedValue(listSlot);
            }
            // flags & 0x1ff0 passes the slots of onSave, modifier and style to ContextMenuPopup's
            // matching parameters; the popup's own modifier argument is left null.
            ContextMenuUi_androidKt.ContextMenuPopup((PopupPositionProvider) listSlot, onSave, null, style, composer, flags & 0x1ff0, 4);
            modifier = Modifier.Companion;
        }
        Modifier finalModifier = modifier;
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((c, i) -> { renderItem(selection, onSave, finalModifier, style, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Chooses the customer's pricelist when its id is positive, otherwise the default, and falls
     * back to the default table when the chosen id is missing from the map. Returns the table name
     * ("" without a table) and that table's tier list for productId, empty when absent. A customer
     * with pricelistId 0, or with an id not in the map, resolves to the default.
     */
    public static Pair<String, List> pricelistFor(OfflineData data, Customer customer, int productId) {
        Intrinsics.checkNotNullParameter(data, "data");
        int defaultId = data.defaultPricelistId;
        Map pricelists = data.pricelists;
        List lines = null;

        int pricelistId = defaultId;
        if (customer != null) {
            int preferred = customer.pricelistId;
            if (preferred > 0) {
                pricelistId = preferred;
            }
        }

        // pricelistId is boxed to Integer for the lookup, so the map's keys have to be Integers
        // for it to match.
        PricelistTable table = (PricelistTable) pricelists.get(pricelistId);
        if (table == null) {
            table = (PricelistTable) pricelists.get(defaultId);
        }
        String name = table != null ? table.name : null;
        if (name == null) {
            name = "";
        }

        if (table != null) {
            Map linesByProduct = table.tiers;
            if (linesByProduct != null) {
                lines = (List) linesByProduct.get(productId);
            }
        }

        List result = lines == null ? CollectionsKt.emptyList() : lines;
        return new Pair(name, result);
    }

    /**
     * Wraps content in a top-start Box node. When dismissible is true, it adds the library's
     * context-menu gestures bound to selection. It draws renderItem after content, so the popup
     * belongs to the same node.
     */
    public static final void renderFilter(ContextMenuState selection, Function0 onSave, Function1 style, Modifier modifier, boolean dismissible,
                                          ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-84584070);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(selection) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onSave) ? 32 : 16;
        }
        // 0xc00 fills modifier's slot without a comparison, as renderItem does.
        int flags = ((changed & 0x180) == 0 ? dirty | (composer.changedInstance(style) ? 256 : 128) : dirty) | 0xc00;
        if ((changed & 0x6000) == 0) {
            flags |= composer.changed(dismissible) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            flags |= composer.changedInstance(content) ? 131072 : 65536;
        }
        Modifier resultModifier;
        // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536: every parameter slot reports unchanged.
        if ((0x12493 & flags) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            resultModifier = Modifier.Companion;
            Modifier boxModifier;
            if (dismissible) {
                ContextMenuState task = selection;
                boxModifier = ContextMenuGestures_androidKt.contextMenuGestures(resultModifier, task);
            } else {
                boxModifier = resultModifier;
            }
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // The node is created while inserting and reused otherwise. Measure policy,
            // composition locals, key hash and modifier are then set in that order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeCalls.set(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCalls.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when it differs from the remembered one,
            // which saves an update when nothing moved.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeCalls.setKeyHash(composer, keyHash, setKeyHash);
            }
            ComposeCalls.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // flags >> 15 & 0xe moves content's slot from bits 16-18 to bits 1-3 as the lambda's
            // own change information.
            content.invoke(composer, flags >> 15 & 0xe);
            // flags & 0x7e keeps the selection and onSave slots as they are, and style's slot
            // moves from bits 7-9 to bits 10-12, its position in renderItem.
            renderItem(selection, onSave, null, style, composer, flags & 0x7e | flags << 3 & 0x1c00);
            composer.endNode();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((c, i) -> { renderFilter(selection, onSave, style, resultModifier, dismissible, content, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    public static final void xorByteBuffers(ByteBuffer directBuffer, ByteBuffer buffer1, ByteBuffer buffer2, int length) {
        // XORs length bytes from buffer1 and buffer2 into directBuffer with relative get and put,
        // so all three positions advance by length. Each buffer needs at least length bytes
        // remaining and length must not be negative; 0 writes nothing.
        if (length < 0 || buffer1.remaining() < length || buffer2.remaining() < length || directBuffer.remaining() < length) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        for (int i = 0; i < length; i++) {
            byte result = (byte) (buffer1.get() ^ buffer2.get());
            directBuffer.put(result);
        }
    }

    /**
     * Customer list screen. The search text filters the loaded catalog through searchCustomers on
     * each run, and the list is empty until the catalog snapshot arrives. It also collects mode
     * and sync status for the content.
     */
    public static final void clientesScreen(ViewModelFactoryHolder ventas, NavController nav, RouteAction drawerState, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(ventas, "ventas");
        AppDependencies deps = ventas.deps;
        OfflineSalesRepository repository = ventas.repository;
        Intrinsics.checkNotNullParameter(nav, "nav");
        composer.startRestartGroup(-18151298);
        int flags = changed | (composer.changedInstance(ventas) ? 4 : 2) | (composer.changedInstance(nav) ? 32 : 16)
                | (composer.changedInstance(drawerState) ? 256 : 128);
        if ((flags & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object[] noInputs = new Object[0];
            composer.startReplaceGroup(1911290293);
            Object searchSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (searchSlot == empty) {
                searchSlot = new InitialValueFactory(20);
                composer.updateRememberedValue(searchSlot);
            }
            Function0 searchInit = (Function0) searchSlot;
            composer.endReplaceGroup();
            MutableState search = (MutableState) RememberSaveableKt.rememberSaveable(noInputs, null, null, (Function0<Object>) searchInit, composer, 3072, 6);
            // customers and mode start null until their flows emit, so the catalog is read below
            // as a nullable OfflineStore.
            MutableState catalog = (MutableState) SnapshotStateKt.collectAsState(repository.customers, null, composer, 0, 1);
            MutableState modeState = (MutableState) SnapshotStateKt.collectAsState(repository.mode, null, composer, 0, 1);
            MutableState syncStatus = (MutableState) SnapshotStateKt.collectAsState(deps.syncManager.getSyncStatusFlow(), null, composer, 0, 1);
            Function0 refresh = VentasUtilsKt.rememberRefresh(ventas, composer, 0);
            ColorPalette colors = ((ThemeSpec) composer.consume(BrandStyleKt.brandLocal)).brand.colors;
            OfflineStore snapshot = (OfflineStore) catalog.getValue();
            List customers;
            if (snapshot != null) {
                customers = snapshot.searchCustomers((String) search.getValue());
            } else {
                customers = null;
            }
            if (customers == null) {
                customers = CollectionsKt.emptyList();
            }
            OfflineInfo offlineInfo = VentasUtilsKt.offlineInfo(deps, composer, 0);
            composer.startReplaceGroup(1911305618);
            // changedInstance compares customers by identity, so a different list instance
            // rebuilds the content lambda even when its items are equal.
            boolean invalid = composer.changed(search) | composer.changed(refresh) | composer.changed(syncStatus) | composer.changed(catalog)
                    | composer.changedInstance(customers) | composer.changed(colors) | composer.changedInstance(nav) | composer.changed(modeState);
            Object contentSlot = composer.rememberedValue();
            if (invalid || contentSlot == empty) {
                CartScreenContent listContent = new CartScreenContent(customers, search, refresh, syncStatus, catalog, colors, nav, modeState);
                composer.updateRememberedValue(listContent);
                contentSlot = listContent;
            }
            Function1 content = (Function1) contentSlot;
            composer.endReplaceGroup();
            AppComponents.screen("Clientes", "Clientes de tu ruta", null, drawerState, offlineInfo, null, null, null, content, composer,
                    flags << 3 & 0x1c00 | 0x36, 228);
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ListActionContent(ventas, nav, drawerState, changed, 2));
        }
    }

    public static final byte[] xorBytes(int offset1, int offset2, int length, byte[] a, byte[] b) {
        // Returns a new array of a[offset1 + i] ^ b[offset2 + i] for each i below length. The
        // bounds test subtracts length from each array length instead of adding it to an offset,
        // so the comparison cannot overflow. xorBytes(1, 0, 2, {1, 2, 3}, {3, 3}) gives {1, 0}.
        if (length < 0 || a.length - length < offset1 || b.length - length < offset2) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        byte[] d = new byte[length];
        for (int i = 0; i < length; i++) {
            d[i] = (byte) (a[i + offset1] ^ b[i + offset2]);
        }
        return d;
    }

    /**
     * Seeds a JsonBuilder from Json.Default, runs configure on it and builds a JsonConfiguration
     * from the result. The returned instance comes from JsonKt.Json(Json.Default, configure),
     * which runs configure a second time on its own builder.
     */
    public static Json buildJsonConfig(Function1 configure) {
        Json from = Json.Default;
        Intrinsics.checkNotNullParameter(from, "from");
        JsonBuilder builder = new JsonBuilder(from);
        JsonConfiguration jsonConfiguration = from.getConfiguration();
        builder.setEncodeDefaults(jsonConfiguration.getEncodeDefaults());
        builder.setExplicitNulls(jsonConfiguration.getExplicitNulls());
        builder.setIgnoreUnknownKeys(jsonConfiguration.getIgnoreUnknownKeys());
        // indent is read here, before configure runs, so it holds the pretty-print indent copied
        // from Json.Default.
        builder.setPrettyPrintIndent(jsonConfiguration.getPrettyPrintIndent()); String indent = builder.getPrettyPrintIndent();
        builder.setClassDiscriminator(jsonConfiguration.getClassDiscriminator());
        builder.setClassDiscriminatorMode(jsonConfiguration.getClassDiscriminatorMode());
        builder.setAllowSpecialFloatingPointValues(jsonConfiguration.getAllowSpecialFloatingPointValues());
        builder.setSerializersModule(from.getSerializersModule());
        configure.invoke(builder);
        if (!Intrinsics.areEqual(indent, "    ")) {
            throw new IllegalArgumentException("Indent should not be specified when default printing mode is used");
        }
        JsonConfiguration config = new JsonConfiguration(builder.getEncodeDefaults(), builder.getIgnoreUnknownKeys(), builder.isLenient(), builder.getAllowStructuredMapKeys(), builder.getPrettyPrint(), builder.getExplicitNulls(), builder.getPrettyPrintIndent(), builder.getCoerceInputValues(), builder.getUseArrayPolymorphism(),
                builder.getClassDiscriminator(), builder.getAllowSpecialFloatingPointValues(), builder.getUseAlternativeNames(), builder.getNamingStrategy(), builder.getDecodeEnumsCaseInsensitive(), builder.getAllowTrailingComma(), builder.getAllowComments(), builder.getClassDiscriminatorMode());
        SerializersModule module = builder.getSerializersModule();
        Intrinsics.checkNotNullParameter(module, "module");
        return JsonKt.Json(from, configure);
    }

    public static final byte[] xorBytesSameLength(byte[] a, byte[] b) {
        // XORs two equal-length arrays element by element into a new array; different lengths
        // throw, and two empty arrays give an empty array.
        if (a.length != b.length) {
            throw new IllegalArgumentException("The lengths of x and y should match.");
        } else {
            return xorBytes(0, 0, a.length, a, b);
        }
    }

    /**
     * Column of two texts. The label comes first, upper-cased with the root locale, in the theme's
     * muted ink and label size, semibold with 1.2em letter spacing. Then value follows at 20sp
     * bold in color.
     */
    public static final void renderTitle(Modifier modifier, String label, String value, long color, Composer composer, int changed) {
        composer.startRestartGroup(-438229092);
        // modifier is compared only when the caller left its slot empty (changed & 6 == 0); value
        // and color are always compared.
        int flags = ((changed & 6) == 0 ? changed | (composer.changed(modifier) ? 4 : 2) : changed) | (composer.changed(value) ? 256 : 128)
                | (composer.changed(color) ? 2048 : 1024);
        if ((flags & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeCalls.set(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCalls.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeCalls.setKeyHash(composer, keyHash, setKeyHash);
            }
            ComposeCalls.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            String upperLabel = label.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperLabel, "toUpperCase(...)");
            CompositionLocal themeLocal = BrandStyleKt.brandLocal;
            ComposeCalls.text(upperLabel, null, ((ThemeSpec) composer.consume(themeLocal)).brand.colors.inkMuted,
                    ((ThemeSpec) composer.consume(themeLocal)).density.label, FontWeight.Companion.getSemiBold(), null, TextUnitKt.getEm(1.2), null, 0L,
                    0, false, 0, 0, null, 130898, composer, 0, 0);
            ComposeCalls.text(value, null, color, TextUnitKt.getSp(20), FontWeight.Companion.getBold(), null, 0L, null, 0L, 0, false, 0, 0, null,
                    131026, composer, 0, 0);
            composer.endNode();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new app.sales.ui.ActionInvoker(modifier, label, value, color, changed));
        }
    }

    /**
     * Makes one lazy item pinnable. A PinnedItem kept per key and pinnedItems records the current
     * index and parent container, and moves an active pin when the parent changes. It is provided
     * as the pinnable-container local to content, so pins requested inside go through it. The
     * item's onDisposed runs when it leaves composition.
     */
    public static final void renderTabs(Object key, int index, LazyLayoutPinnedItemList pinnedItems, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-2079116560);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changedInstance(key) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changedInstance(pinnedItems) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.changedInstance(content) ? 2048 : 1024;
        }
        if ((flags & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A new PinnedItem is made when key or pinnedItems changes; a new index alone only
            // updates the existing item below.
            boolean invalid = composer.changed(key) | composer.changed(pinnedItems);
            Object itemSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid || itemSlot == empty) {
                itemSlot = new PinnedItem(key, pinnedItems);
                composer.updateRememberedValue(itemSlot);
            }
            PinnedItem item = (PinnedItem) itemSlot;
            MutableIntState itemIndex = item.index;
            MutableState pinnedHandle = item.pinnedHandle;
            MutableState parentState = item.parent;
            itemIndex.setIntValue(index);
            ProvidableCompositionLocal pinnableLocal = PinnableContainerKt.getLocalPinnableContainer();
            PinnableContainer parent = (PinnableContainer) composer.consume(pinnableLocal);
            // The parent check and handle updates run with read observation turned off, so reading
            // these states here does not subscribe this composable to them. The finally block
            // restores the previous snapshot even if pinning throws.
            Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
            Function1 readObserver;
            if (snapshot != null) {
                readObserver = snapshot.getReadObserver();
            } else {
                readObserver = null;
            }
            Snapshot previous = Snapshot.Companion.makeCurrentNonObservable(snapshot);
            try {
                if (parent != (PinnableContainer) parentState.getValue()) {
                    parentState.setValue(parent);
                    // Only an item that is currently pinned (pinCount above 0) moves its pin. The
                    // old handle is released first, then a new one is taken from the new parent,
                    // or the handle is cleared when there is no parent.
                    if (item.pinCount.getIntValue() > 0) {
                        PinnableContainer.PinnedHandle pinned = (PinnableContainer.PinnedHandle) pinnedHandle.getValue();
                        if (pinned != null) {
                            pinned.release();
                        }
                        if (parent != null) {
                            pinnedHandle.setValue(parent.pin());
                        } else {
                            parent = null;
                        }
                        if (parent == null) pinnedHandle.setValue(parent);
                    }
                }
            } finally {
                Snapshot.Companion.restoreNonObservable(snapshot, previous, readObserver);
            }
            boolean itemChanged = composer.changed(item);
            Object disposerSlot = composer.rememberedValue();
            if (itemChanged || disposerSlot == empty) {
                // The effect is keyed on item, so replacing the PinnedItem disposes the old one's
                // effect first; onDisposed runs when the item leaves.
                disposerSlot = (Function1<DisposableEffectScope, DisposableEffectResult>) effectScope -> (DisposableEffectResult) item::onDisposed;
                composer.updateRememberedValue(disposerSlot);
            }
            EffectsKt.DisposableEffect(item, (Function1) disposerSlot, composer, 0);
            // flags >> 6 & 0x70 moves content's slot from bits 10-12 to bits 4-6, the slot of
            // CompositionLocalProvider's content argument.
            CompositionLocalKt.CompositionLocalProvider(pinnableLocal.provides(item), (Function2) content, composer, flags >> 6 & 0x70 | 8);
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((c, i) -> { renderTabs(key, index, pinnedItems, content, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    public static final void loadRequestStatus(LoadRequest request, Composer composer, int changed) {
        composer.startRestartGroup(-320211724);
        // The low two bits equal 2 only when request is unchanged and bit 0 is clear; together
        // with skipping allowed the card is not redrawn.
        if ((((composer.changedInstance(request) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ColorPalette colors = ((ThemeSpec) composer.consume(BrandStyleKt.brandLocal)).brand.colors;
            // True only when the request has pickings and every one of them is "done".
            boolean allDone;
            if (!request.pickings.isEmpty()) {
                allDone = true;
                Iterator iterator = request.pickings.iterator();
                while (iterator.hasNext()) {
                    // States are compared as exact strings; the first picking not equal to "done"
                    // ends the scan with allDone false.
                    if (!Intrinsics.areEqual(((LoadPicking) iterator.next()).state, "done")) {
                        allDone = false;
                        break;
                    }
                }
            } else {
                allDone = false;
            }
            AppComponents.card(null, null, 0L, 0.0F, 0L, null,
                    ComposableLambdaKt.rememberComposableLambda(89887243, true, new HomeScreenContent(request, colors, allDone, 3), composer, 54), composer, 1572864, 63);
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((c, i) -> { loadRequestStatus(request, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Approval screen for load requests. It collects the requests paired with their LoadRequests
     * metadata, load drafts, sync status and online state. It starts a sync with refresh task
     * variant 1 and renders through AppComponents.screen.
     */
    public static final void aprobacionesScreen(ViewModelFactoryHolder ventas, NavController nav, RouteAction drawerState, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(ventas, "ventas");
        OfflineSalesRepository repository = ventas.repository;
        AppDependencies deps = ventas.deps;
        Intrinsics.checkNotNullParameter(nav, "nav");
        composer.startRestartGroup(-249048714);
        int flags = changed | (composer.changedInstance(ventas) ? 4 : 2) | (composer.changedInstance(nav) ? 32 : 16)
                | (composer.changedInstance(drawerState) ? 256 : 128);
        if ((flags & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            List emptyList = CollectionsKt.emptyList();
            // The initial value pairs an empty list with null metadata, so requests is empty and
            // loadRequests null until the first emission.
            State requestsState = SnapshotStateKt.collectAsState(repository.loadRequests, new Pair(emptyList, null), null, composer, 48, 2);
            Flow operations = repository.drafts;
            MutableState loadOps = (MutableState) SnapshotStateKt.collectAsState(VentasUtilsKt.draftsOf(operations, "load", null), emptyList, null, composer, 48, 2);
            MutableState syncStatus = (MutableState) SnapshotStateKt.collectAsState(deps.syncManager.getSyncStatusFlow(), null, composer, 0, 1);
            MutableState prefsState = (MutableState) SnapshotStateKt.collectAsState(deps.connectivityState.online, null, composer, 0, 1);
            composer.startReplaceGroup(1566434078);
            Object selectionSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (selectionSlot == empty) {
                selectionSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(selectionSlot);
            }
            MutableState selection = (MutableState) selectionSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1566436213);
            boolean ventasChanged = composer.changedInstance(ventas);
            Object refreshSlot = composer.rememberedValue();
            if (ventasChanged || refreshSlot == empty) {
                refreshSlot = VentasUtilsKt.refreshTask(ventas, 1);
                composer.updateRememberedValue(refreshSlot);
            }
            Function1 refreshTask = (Function1) refreshSlot;
            composer.endReplaceGroup();
            VentasUtilsKt.launchSync(ventas, null, refreshTask, composer, flags & 0xe, 2);
            // The pair is unpacked on each run: the first element is the request list and the
            // second the metadata.
            Pair value = (Pair) requestsState.getValue();
            List requests = (List) value.getFirst();
            LoadRequests loadRequests = (LoadRequests) value.getSecond();
            OfflineInfo offlineInfo = VentasUtilsKt.offlineInfo(deps, composer, 0);
            ComposableLambda navIcon = ComposableLambdaKt.rememberComposableLambda(-729843047, true, new BottomBarContent(nav, 1), composer, 54);
            ComposableLambda actions = ComposableLambdaKt.rememberComposableLambda(-1249135334, true, new SalesDialogContent(ventas, selection, prefsState, 5), composer, 54);
            composer.startReplaceGroup(1566460828);
            // Lists and metadata are compared by identity, while state holders use changed; any
            // difference rebuilds CheckoutSheetContent.
            boolean invalid = composer.changedInstance(loadRequests) | composer.changed(loadOps) | composer.changedInstance(nav)
                    | composer.changedInstance(requests) | composer.changed(syncStatus) | composer.changedInstance(ventas);
            Object contentSlot = composer.rememberedValue();
            if (invalid || contentSlot == empty) {
                CheckoutSheetContent approvalsContent = new CheckoutSheetContent(loadRequests, requests, loadOps, nav, selection, syncStatus, ventas);
                composer.updateRememberedValue(approvalsContent);
                contentSlot = approvalsContent;
            }
            Function1 content = (Function1) contentSlot;
            composer.endReplaceGroup();
            AppComponents.screen("Mis Aprobaciones", "Solicitudes de carga a la camioneta", null, drawerState, offlineInfo, null, navIcon, actions,
                    content, composer, flags << 3 & 0x1c00 | 0xd80036, 36);
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ListActionContent(ventas, nav, drawerState, changed, 1));
        }
    }

    /**
     * Form screen built from five saveable states and a composition scope. SignInContent draws the
     * body and ScreenContent the actions. The primary and secondary fields start from values
     * derived from input and the session store.
     */
    public static final void renderValidation(AppDependencies deps, LoginDefaults input, Function1 validate, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(validate, "validate");
        composer.startRestartGroup(1256334712);
        int flags = changed | (composer.changedInstance(deps) ? 4 : 2) | (composer.changed(input) ? 32 : 16)
                | (composer.changedInstance(validate) ? 256 : 128);
        if ((flags & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppSessionStore session = deps.sessionStore;
            CompositionLocal themeLocal = BrandStyleKt.brandLocal;
            ColorPalette colors = ((ThemeSpec) composer.consume(themeLocal)).brand.colors;
            BrandSpec scheme = ((ThemeSpec) composer.consume(themeLocal)).brand;
            Object[] noInputs = new Object[0];
            composer.startReplaceGroup(8963717);
            int inputFlags = flags & 0x70;
            // inputFlags == 32 means input's slot reported changed, and the factory is then
            // replaced. rememberSaveable with an empty inputs array calls a factory only when no
            // saved value exists, so an existing entry keeps its text.
            boolean primaryInvalid = inputFlags == 32 | composer.changedInstance(session);
            Object primarySlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (primaryInvalid || primarySlot == empty) {
                primarySlot = new InitialValueFactory(input, session, 6);
                composer.updateRememberedValue(primarySlot);
            }
            Function0 primaryInit = (Function0) primarySlot;
            composer.endReplaceGroup();
            MutableState primaryText = (MutableState) RememberSaveableKt.rememberSaveable(noInputs, null, null, (Function0<Object>) primaryInit, composer, 0, 6);
            Object[] noInputs1 = new Object[0];
            composer.startReplaceGroup(8967522);
            boolean secondaryInvalid = inputFlags == 32 | composer.changedInstance(session);
            Object secondarySlot = composer.rememberedValue();
            if (secondaryInvalid || secondarySlot == empty) {
                secondarySlot = new InitialValueFactory(input, session, 7);
                composer.updateRememberedValue(secondarySlot);
            }
            Function0 secondaryInit = (Function0) secondarySlot;
            composer.endReplaceGroup();
            MutableState secondaryText = (MutableState) RememberSaveableKt.rememberSaveable(noInputs1, null, null, (Function0<Object>) secondaryInit, composer, 0, 6);
            Object[] noInputs2 = new Object[0];
            composer.startReplaceGroup(8971291);
            // The session-based field's factory is replaced only when the session store instance
            // changes, under the same saved-value rule.
            boolean sessionChanged = composer.changedInstance(session);
            Object sessionSlot = composer.rememberedValue();
            if (sessionChanged || sessionSlot == empty) {
                sessionSlot = new SessionValue(1, session);
                composer.updateRememberedValue(sessionSlot);
            }
            Function0 sessionInit = (Function0) sessionSlot;
            composer.endReplaceGroup();
            MutableState sessionText = (MutableState) RememberSaveableKt.rememberSaveable(noInputs2, null, null, (Function0<Object>) sessionInit, composer, 0, 6);
            Object[] noInputs3 = new Object[0];
            composer.startReplaceGroup(8973924);
            Object flagSlot = composer.rememberedValue();
            if (flagSlot == empty) {
                flagSlot = new InitialValueFactory(8);
                composer.updateRememberedValue(flagSlot);
            }
            Function0 flagInit = (Function0) flagSlot;
            composer.endReplaceGroup();
            MutableState flagState = (MutableState) RememberSaveableKt.rememberSaveable(noInputs3, null, null, (Function0<Object>) flagInit, composer, 3072, 6);
            Object[] noInputs4 = new Object[0];
            composer.startReplaceGroup(8975719);
            Object optionSlot = composer.rememberedValue();
            if (optionSlot == empty) {
                optionSlot = new InitialValueFactory(9);
                composer.updateRememberedValue(optionSlot);
            }
            Function0 optionInit = (Function0) optionSlot;
            composer.endReplaceGroup();
            MutableState optionState = (MutableState) RememberSaveableKt.rememberSaveable(noInputs4, null, null, (Function0<Object>) optionInit, composer, 3072, 6);
            Object[] noInputs5 = new Object[0];
            composer.startReplaceGroup(8977647);
            Object noteSlot = composer.rememberedValue();
            if (noteSlot == empty) {
                noteSlot = new InitialValueFactory(10);
                composer.updateRememberedValue(noteSlot);
            }
            Function0 noteInit = (Function0) noteSlot;
            composer.endReplaceGroup();
            MutableState noteState = (MutableState) RememberSaveableKt.rememberSaveable(noInputs5, null, null, (Function0<Object>) noteInit, composer, 3072, 6);
            Object scopeSlot = composer.rememberedValue();
            // The scope is created once and tied to this composition; SignInContent receives it,
            // so coroutines launched from the form are cancelled when the form leaves composition.
            if (scopeSlot == empty) {
                CoroutineScope createdScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                CompositionScopedCoroutineScopeCanceller holder = new CompositionScopedCoroutineScopeCanceller(createdScope);
                composer.updateRememberedValue(holder);
                scopeSlot = holder;
            }
            CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) scopeSlot).getCoroutineScope();
            ComposableLambda body = ComposableLambdaKt.rememberComposableLambda(245397621, true,
                    new SignInContent(colors, optionState, primaryText, secondaryText, sessionText, flagState, noteState, input, scope, deps,
                            validate), composer, 54);
            composer.startReplaceGroup(9013484);
            // The actions lambda depends on the brand scheme, colors, input and four field states,
            // and is rebuilt when any of them changes.
            boolean actionsInvalid = composer.changed(scheme) | composer.changed(colors) | inputFlags == 32 | composer.changed(primaryText)
                    | composer.changed(secondaryText) | composer.changed(sessionText) | composer.changed(flagState);
            Object actionsSlot = composer.rememberedValue();
            if (actionsInvalid || actionsSlot == empty) {
                ScreenContent formActions = new ScreenContent(input, scheme, colors, primaryText, secondaryText, sessionText, flagState);
                composer.updateRememberedValue(formActions);
                actionsSlot = formActions;
            }
            Function1 actions = (Function1) actionsSlot;
            composer.endReplaceGroup();
            AppComponents.screen(null, null, null, null, null, null, body, null, actions, composer, 1572864, 191);
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ActionInvoker(deps, input, validate, changed, 0));
        }
    }

    public static final void renderOrder(Order order, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1752729335);
        // Order card that calls onClick when tapped; flags & 0x70 below forwards onClick's slot to
        // the card's second parameter, where onClick goes.
        int flags = (composer.changedInstance(order) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        // 18 is 2 + 16: order and onClick are unchanged.
        if ((flags & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppComponents.card(null, onClick, 0L, 0.0F, 0L, null, ComposableLambdaKt.rememberComposableLambda(-20938688, true, new SalesListItems(4, order), composer, 54), composer,
                    flags & 0x70 | 0x180000, 61);
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new OrderActionInvoker(order, onClick, changed, 2));
        }
    }

    /**
     * Orders list for one sale mode. The order flow (stored under ventas.orders:<mode> and merged
     * with the outbox queue through OrderSyncSelector) and the sale drafts of that mode are kept
     * per mode. Switching mode subscribes to the other key. Titles and labels come from
     * SaleModes.forMode.
     */
    public static final void ordersScreen(ViewModelFactoryHolder ventas, NavController nav, String mode, RouteAction drawerState, Composer composer, int changed) {
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        Intrinsics.checkNotNullParameter(ventas, "ventas");
        AppDependencies deps = ventas.deps;
        OfflineSalesRepository repository = ventas.repository;
        Intrinsics.checkNotNullParameter(nav, "nav");
        composer.startRestartGroup(-1009762797);
        int flags = changed | (composer.changedInstance(ventas) ? 4 : 2) | (composer.changedInstance(nav) ? 32 : 16)
                | (composer.changed(mode) ? 256 : 128) | (composer.changedInstance(drawerState) ? 2048 : 1024);
        if ((flags & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModeText modeText = SaleModes.forMode(mode);
            composer.startReplaceGroup(2100053310);
            int modeFlags = flags & 0x380;
            // 256 is the changed value of mode's slot (bits 7-9), so this is true only when a new
            // mode was reported.
            boolean modeChanged = modeFlags == 256;
            Object ordersSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (modeChanged || ordersSlot == empty) {
                String key = "ventas.orders:".concat(mode);
                Flow storedOrders = repository.store.observe(key, BuiltinSerializersKt.ListSerializer(Order.Companion.serializer()));
                Flow filtered = VentasUtilsKt.orEmptyList(storedOrders);
                Flow queue = repository.queue;
                OrderSyncSelector selector = new OrderSyncSelector(mode, null);
                Flow ordersFlow = FlowKt.combine(filtered, queue, selector);
                composer.updateRememberedValue(ordersFlow);
                ordersSlot = ordersFlow;
            }
            Flow ordersSource = (Flow) ordersSlot;
            composer.endReplaceGroup();
            List emptyList = CollectionsKt.emptyList();
            MutableState orders = (MutableState) SnapshotStateKt.collectAsState(ordersSource, emptyList, null, composer, 48, 2);
            composer.startReplaceGroup(2100056198);
            boolean opsInvalid = modeFlags == 256;
            Object opsSlot = composer.rememberedValue();
            if (opsInvalid || opsSlot == empty) {
                Flow operations = repository.drafts;
                opsSlot = VentasUtilsKt.draftsOf(operations, "sale", mode);
                composer.updateRememberedValue(opsSlot);
            }
            Flow opsSource = (Flow) opsSlot;
            composer.endReplaceGroup();
            MutableState saleOps = (MutableState) SnapshotStateKt.collectAsState(opsSource, emptyList, null, composer, 48, 2);
            MutableState queued = (MutableState) SnapshotStateKt.collectAsState(repository.queue, emptyList, null, composer, 48, 2);
            MutableState syncStatus = (MutableState) SnapshotStateKt.collectAsState(deps.syncManager.getSyncStatusFlow(), null, composer, 0, 1);
            Object[] noInputs = new Object[0];
            composer.startReplaceGroup(2100063497);
            Object searchSlot = composer.rememberedValue();
            if (searchSlot == empty) {
                searchSlot = new InitialValueFactory(18);
                composer.updateRememberedValue(searchSlot);
            }
            Function0 searchInit = (Function0) searchSlot;
            composer.endReplaceGroup();
            MutableState search = (MutableState) RememberSaveableKt.rememberSaveable(noInputs, null, null, (Function0<Object>) searchInit, composer, 3072, 6);
            composer.startReplaceGroup(2100064829);
            Object selectionSlot = composer.rememberedValue();
            if (selectionSlot == empty) {
                selectionSlot = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(selectionSlot);
            }
            MutableState selection = (MutableState) selectionSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(2100066682);
            Object confirmationSlot = composer.rememberedValue();
            if (confirmationSlot == empty) {
                confirmationSlot = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(confirmationSlot);
            }
            MutableState confirmation = (MutableState) confirmationSlot;
            composer.endReplaceGroup();
            Function0 refresh = VentasUtilsKt.rememberRefresh(ventas, composer, 0);
            composer.startReplaceGroup(2100070358);
            boolean ventasChanged = composer.changedInstance(ventas);
            int ventasFlags = flags & 0xe;
            // The load task depends on both ventas and mode, so a change of either rebuilds it.
            boolean loadInvalid = modeFlags == 256 | ventasChanged;
            Object loadSlot = composer.rememberedValue();
            if (loadInvalid || loadSlot == empty) {
                loadSlot = VentasUtilsKt.ordersTask(ventas, mode);
                composer.updateRememberedValue(loadSlot);
            }
            Function1 loadTask = (Function1) loadSlot;
            composer.endReplaceGroup();
            // launchSync receives ventas' slot at bits 1-3, and mode's slot moves from bits 7-9 to
            // 4-6, matching its first two parameters.
            VentasUtilsKt.launchSync(ventas, mode, loadTask, composer, ventasFlags | flags >> 3 & 0x70, 0);
            String title = modeText.listTitle;
            OfflineInfo offlineInfo = VentasUtilsKt.offlineInfo(deps, composer, 0);
            ComposableLambda navIcon = ComposableLambdaKt.rememberComposableLambda(-758508490, true, new SalesDialogContent(modeText, nav, mode, 6), composer, 54);
            ComposableLambda actions = ComposableLambdaKt.rememberComposableLambda(527973815, true, new SalesScreenContent(ventas, modeText, mode, selection, confirmation), composer, 54);
            composer.startReplaceGroup(2100099621);
            boolean invalid = composer.changed(modeText) | composer.changed(search) | composer.changed(refresh) | composer.changed(syncStatus)
                    | composer.changed(saleOps) | composer.changedInstance(nav) | modeFlags == 256 | composer.changed(orders)
                    | composer.changedInstance(ventas) | composer.changed(queued);
            Object contentSlot = composer.rememberedValue();
            if (invalid || contentSlot == empty) {
                OrdersContent ordersContent = new OrdersContent(modeText, search, refresh, syncStatus, saleOps, nav, mode, confirmation, orders,
                        ventas, queued, selection);
                composer.updateRememberedValue(ordersContent);
                contentSlot = ordersContent;
            }
            Function1 content = (Function1) contentSlot;
            composer.endReplaceGroup();
            // flags & 0x1c00 is drawerState's slot, already in the fourth position that screen
            // uses for it.
            AppComponents.screen(title, null, null, drawerState, offlineInfo, null, navIcon, actions, content, composer, flags & 0x1c00 | 0xd80000, 38);
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ToolbarContent(ventas, nav, mode, drawerState, changed));
        }
    }

    /**
     * Outbox entry row. A "conflict" status gives a dangerSoft background and a border width of 2;
     * any other status gets the surface color and width 1. The synced flag goes to the card
     * content along with the retry, discard and open callbacks.
     */
    public static final void conflictRow(OutboxEntity entry, Function0 onRetry, Function0 onDiscard, Function0 onOpen, Function0 onClick, Composer composer,
                                         int changed, int defaults) {
        String status = entry.status;
        Intrinsics.checkNotNullParameter(onRetry, "onRetry");
        Intrinsics.checkNotNullParameter(onDiscard, "onDiscard");
        composer.startRestartGroup(1255610424);
        boolean entryChanged = composer.changedInstance(entry);
        int conflictBorder = 2;
        int dirty = changed | (entryChanged ? 4 : 2) | (composer.changedInstance(onRetry) ? 32 : 16) | (composer.changedInstance(onDiscard) ? 256 : 128)
                | (composer.changedInstance(onOpen) ? 2048 : 1024);
        // Bit 0x10 of defaults means onClick was omitted; its slot is then filled with 0x6000
        // instead of a comparison, and the card gets a null click.
        int clickDefault = defaults & 0x10;
        int flags;
        Function0 click;
        if (clickDefault != 0) {
            flags = dirty | 0x6000;
            click = onClick;
        } else {
            click = onClick;
            flags = dirty | (composer.changedInstance(onClick) ? 16384 : 8192);
        }
        // 9362 is 2 + 16 + 128 + 1024 + 8192: all five parameters unchanged.
        if ((flags & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            click = clickDefault != 0 ? null : click;
            ColorPalette colors = ((ThemeSpec) composer.consume(BrandStyleKt.brandLocal)).brand.colors;
            boolean conflict = Intrinsics.areEqual(status, "conflict");
            boolean synced = Intrinsics.areEqual(status, "synced");
            long background = conflict ? colors.dangerSoft : colors.surface;
            float border = !conflict ? 1 : conflictBorder;
            // flags >> 9 & 0x70 moves click's slot from bits 13-15 to bits 4-6, the card's onClick
            // slot.
            AppComponents.card(null, click, background, border, 0L, null,
                    ComposableLambdaKt.rememberComposableLambda(-1315023743, true, new SyncStatusCard(conflict, entry, colors, synced, onOpen, onRetry, onDiscard), composer, 54),
                    composer, flags >> 9 & 0x70 | 0x180000, 49);
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart copy receives click, which is null when defaulted, together with the
            // original defaults mask.
            scopeUpdate.updateScope(new ProgressComposable(entry, onRetry, onDiscard, onOpen, click, changed, defaults));
        }
    }

    /**
     * Outbox screen. It lists pending outbox entries from the sync manager, puts sync status and
     * online state in the header, and keeps a selection state for the actions. onBack goes into
     * the navigation slot. The composition scope and toast go to the header and content, so their
     * actions can run coroutines and show messages.
     */
    public static final void porEnviarScreen(AppDependencies deps, Function0 onBack, Composer composer, int changed) {
        OutboxSync sync = deps.syncManager;
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        composer.startRestartGroup(1104925597);
        int flags = (composer.changedInstance(deps) ? 4 : 2) | changed | (composer.changedInstance(onBack) ? 32 : 16);
        if ((flags & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The outbox list starts empty, and status and online state start null until their
            // flows emit.
            MutableState pending = (MutableState) SnapshotStateKt.collectAsState(sync.getOutboxFlow(), CollectionsKt.emptyList(), null, composer, 48, 2);
            MutableState syncStatus = (MutableState) SnapshotStateKt.collectAsState(sync.getSyncStatusFlow(), null, composer, 0, 1);
            MutableState prefsState = (MutableState) SnapshotStateKt.collectAsState(deps.connectivityState.online, null, composer, 0, 1);
            Object scopeSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (scopeSlot == empty) {
                CoroutineScope createdScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                CompositionScopedCoroutineScopeCanceller holder = new CompositionScopedCoroutineScopeCanceller(createdScope);
                composer.updateRememberedValue(holder);
                scopeSlot = holder;
            }
            CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) scopeSlot).getCoroutineScope();
            ToastState toast = (ToastState) composer.consume(AppComponents.toastLocal);
            composer.startReplaceGroup(2141039744);
            Object selectionSlot = composer.rememberedValue();
            if (selectionSlot == empty) {
                selectionSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(selectionSlot);
            }
            MutableState selection = (MutableState) selectionSlot;
            composer.endReplaceGroup();
            OfflineInfo offlineInfo = VentasUtilsKt.offlineInfo(deps, composer, 0);
            ComposableLambda header = ComposableLambdaKt.rememberComposableLambda(576833306, true, new SalesScreenContent(prefsState, syncStatus, scope, deps, toast), composer, 54);
            ComposableLambda actions = ComposableLambdaKt.rememberComposableLambda(-621901959, true, new SalesDialogContent(selection, scope, deps, 0), composer, 54);
            composer.startReplaceGroup(2141079359);
            // pending and toast are compared with changed, scope and deps by identity; any change
            // rebuilds ScreenContent.
            boolean invalid = composer.changed(pending) | composer.changedInstance(scope) | composer.changedInstance(deps) | composer.changed(toast);
            Object contentSlot = composer.rememberedValue();
            if (invalid || contentSlot == empty) {
                ScreenContent pendingContent = new ScreenContent(pending, selection, scope, deps, toast);
                composer.updateRememberedValue(pendingContent);
                contentSlot = pendingContent;
            }
            Function1 content = (Function1) contentSlot;
            composer.endReplaceGroup();
            // onBack's slot moves from bits 4-6 to bits 10-12, the fourth screen parameter it
            // fills.
            AppComponents.screen("Por enviar", null, null, onBack, offlineInfo, null, header, actions, content, composer,
                    flags << 6 & 0x1c00 | 0xd80006, 38);
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new OrderActionInvoker(deps, onBack, changed, 0));
        }
    }

    /**
     * Product catalog. It resolves the current mode's Ref from the snapshot's home data and lists
     * products for the mode and search text, passing whether the first tab is selected. The
     * subtitle of mode label and ref name appears only when a ref was found. Before the snapshot
     * loads, products are empty and there is no subtitle.
     */
    public static final void catalogoScreen(ViewModelFactoryHolder ventas, RouteAction drawerState, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(ventas, "ventas");
        AppDependencies deps = ventas.deps;
        OfflineSalesRepository repository = ventas.repository;
        composer.startRestartGroup(1415664860);
        int flags = (composer.changedInstance(ventas) ? 4 : 2) | changed | (composer.changedInstance(drawerState) ? 32 : 16);
        if ((flags & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            State modeState = SnapshotStateKt.collectAsState(repository.mode, null, composer, 0, 1);
            MutableState catalog = (MutableState) SnapshotStateKt.collectAsState(repository.customers, null, composer, 0, 1);
            MutableState syncStatus = (MutableState) SnapshotStateKt.collectAsState(deps.syncManager.getSyncStatusFlow(), null, composer, 0, 1);
            Object[] noInputs = new Object[0];
            composer.startReplaceGroup(598534088);
            Object searchSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (searchSlot == empty) {
                searchSlot = new InitialValueFactory(21);
                composer.updateRememberedValue(searchSlot);
            }
            Function0 searchInit = (Function0) searchSlot;
            composer.endReplaceGroup();
            MutableState search = (MutableState) RememberSaveableKt.rememberSaveable(noInputs, null, null, (Function0<Object>) searchInit, composer, 3072, 6);
            Object[] noTabInputs = new Object[0];
            composer.startReplaceGroup(598535946);
            Object tabSlot = composer.rememberedValue();
            if (tabSlot == empty) {
                tabSlot = new InitialValueFactory(17);
                composer.updateRememberedValue(tabSlot);
            }
            Function0 tabInit = (Function0) tabSlot;
            composer.endReplaceGroup();
            MutableIntState tab = (MutableIntState) RememberSaveableKt.rememberSaveable(noTabInputs, null, null, (Function0<Object>) tabInit, composer, 3072, 6);
            Function0 refresh = VentasUtilsKt.rememberRefresh(ventas, composer, 0);
            OfflineStore snapshot = (OfflineStore) catalog.getValue();
            Home home;
            Ref ref;
            // A missing snapshot or home section leaves ref null, which also drops the subtitle
            // below.
            if (snapshot != null && (home = snapshot.data.home) != null) {
                ref = home.findRef((String) modeState.getValue());
            } else {
                ref = null;
            }
            OfflineStore current = (OfflineStore) catalog.getValue();
            List products;
            if (current != null) {
                products = OfflineStore.listProducts(current, (String) modeState.getValue(), (String) search.getValue(), null, tab.getIntValue() == 0, 20);
            } else {
                products = null;
            }
            if (products == null) {
                products = CollectionsKt.emptyList();
            }
            ColorPalette colors = ((ThemeSpec) composer.consume(BrandStyleKt.brandLocal)).brand.colors;
            String subtitle;
            if (ref != null) {
                String mode = (String) modeState.getValue();
                subtitle = SaleModes.forMode(mode).label + " \u00b7 " + ref.name;
            } else {
                subtitle = null;
            }
            OfflineInfo offlineInfo = VentasUtilsKt.offlineInfo(deps, composer, 0);
            composer.startReplaceGroup(598550329);
            boolean invalid = composer.changed(catalog) | composer.changed(ref) | composer.changed(search) | composer.changed(refresh)
                    | composer.changed(syncStatus) | composer.changed(tab) | composer.changedInstance(products) | composer.changed(colors);
            Object contentSlot = composer.rememberedValue();
            if (invalid || contentSlot == empty) {
                contentSlot = new CartScreenContent(ref, products, catalog, search, refresh, syncStatus, tab, colors);
                composer.updateRememberedValue(contentSlot);
            }
            Function1 content = (Function1) contentSlot;
            composer.endReplaceGroup();
            // drawerState's slot moves from bits 4-6 to bits 10-12, screen's fourth parameter
            // slot.
            AppComponents.screen("Cat\u00e1logo de Productos", subtitle, null, drawerState, offlineInfo, null, null, null, content, composer,
                    flags << 6 & 0x1c00 | 6, 228);
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new OrderActionInvoker(ventas, drawerState, changed, 1));
        }
    }

    /**
     * Ticket preview that draws nothing when ticket is null. It reads the print width from the
     * repository, and the company header and show-balances flag from the catalog snapshot, falling
     * back to null and false while the snapshot has not loaded.
     */
    public static final void ticketScreen(ViewModelFactoryHolder ventas, Ticket ticket, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-200112914);
        int flags = (composer.changedInstance(ventas) ? 4 : 2) | changed | (composer.changedInstance(ticket) ? 32 : 16);
        if ((flags & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            State catalog = SnapshotStateKt.collectAsState(ventas.repository.customers, null, composer, 0, 1);
            if (ticket != null) {
                int ticketWidth = ventas.repository.ticketWidth();
                OfflineStore snapshot = (OfflineStore) catalog.getValue();
                OfflineData data;
                CompanyHeader companyHeader;
                if (snapshot != null && (data = snapshot.data) != null) {
                    companyHeader = data.company;
                } else {
                    companyHeader = null;
                }
                OfflineStore current = (OfflineStore) catalog.getValue();
                OfflineData currentData;
                RouteCfg routeCfg;
                boolean ticketFlag;
                if (current != null && (currentData = current.data) != null && (routeCfg = currentData.route) != null) {
                    ticketFlag = routeCfg.ticketShowBalances;
                } else {
                    ticketFlag = false;
                }
                // flags >> 3 & 0xe moves ticket's slot from bits 4-6 to bits 1-3, the first
                // parameter slot of renderTicketPreview.
                AbstractTicketDecoder.renderTicketPreview(ticket, ticketWidth, companyHeader, ticketFlag, onDismiss, composer, flags >> 3 & 0xe | 0x6000);
            }
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ActionInvoker(ventas, ticket, onDismiss, changed, 6));
        }
    }

    public static final long packFloats(float val1, float val2) {
        // Puts the raw IEEE bits of val1 in the high 32 bits and those of val2 in the low 32. The
        // mask stops a negative val2 pattern from sign-extending over val1. packFloats(1f, 0f)
        // gives 0x3F80000000000000.
        long high = Float.floatToRawIntBits(val1);
        return Float.floatToRawIntBits(val2) & 0xffffffffL | high << 32;
    }

    public static final NavHostController createNavigator(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Registers the graph, composable and dialog navigators on the controller's provider, so
        // nested graphs, composable destinations and dialog destinations can all be navigated.
        NavHostController handler = new NavHostController(context);
        NavigatorProvider navigatorNameRegistry = handler.getNavigatorProvider();
        navigatorNameRegistry.addNavigator(new ComposeNavGraphNavigator(navigatorNameRegistry));

        ComposeNavigator screenNavigator = new ComposeNavigator();
        handler.getNavigatorProvider().addNavigator(screenNavigator);

        DialogNavigator dialogNavigator = new DialogNavigator();
        handler.getNavigatorProvider().addNavigator(dialogNavigator);

        return handler;
    }

    /**
     * Given the size one axis must store, returns the largest value the other axis can hold in the
     * rest of 31 bits. That is 2^n - 2, because maxima are stored as value + 1. A 13-bit axis (x
     * under 8191) leaves 18 bits, giving 262142. Similarly, 15 bits leave 65534, 16 leave 32766
     * and 18 leave 8190.
     */
    public static final int maxSizeFor(int x) {
        if (x < 8191) {
            return 262142;
        }
        if (x < 32767) {
            return 65534;
        }
        if (x < 65535) {
            return 32766;
        }
        // Values of 262143 and above need more than 18 bits and cannot be stored at all.
        if (x >= 262143) {
            throw new IllegalArgumentException("Can't represent a size of " + x + " in Constraints");
        }
        return 8190;
    }

    /**
     * Available quantity of productId for mode: the stock figure for that mode and product, minus
     * fx.stockOnboard for the product when mode is "onboard". Missing entries count as 0, so stock
     * 10 with 3 onboard gives 7, and a product with no stock entry gives 0 or a negative number.
     */
    public static double balanceFor(OfflineData data, SaleEffects fx, String mode, int productId) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(fx, "fx");
        Intrinsics.checkNotNullParameter(mode, "mode");

        Map stockItems = (Map) data.stock.get(mode);
        double onboard = 0.0;
        Double stockValue;
        double stockValueDouble;

        // The stock map is looked up with the boxed Integer productId, so it has to be keyed by
        // Integer to match.
        if (stockItems != null && (stockValue = (Double) stockItems.get(productId)) != null) {
            stockValueDouble = stockValue;
        } else {
            stockValueDouble = 0.0;
        }

        if (mode.equals("onboard")) {
            Double onboardStock = (Double) fx.stockOnboard.get(productId);
            if (onboardStock != null) {
                onboard = onboardStock;
            }
        }
        return stockValueDouble - onboard;
    }

    public static final int minBitsFor(int x) {
        // Smallest supported field width for x: 13 bits up to 8190, 15 up to 32766, 16 up to 65534
        // and 18 up to 262142. Each limit is 2^n - 2 because a max is stored as value + 1. 255
        // marks values no split can hold and always fails the 31-bit check.
        return x < 8191 ? 13 : (x < 32767 ? 15 : (x < 65535 ? 16 : (x < 262143 ? 18 : 255)));
    }

    // Writes one trie node over the sorted byte sequences in [fromIndex, toIndex): a select node when they
    // differ at byteIndex, otherwise a scan node for their shared prefix.
    public static void writeTrie(long nodeOffset, Buffer node, int byteIndex, ArrayList values, int fromIndex, int toIndex, ArrayList indexes) throws IOException {
        // The range must hold at least one value, and every value in it must be at least byteIndex
        // bytes long.
        if (fromIndex >= toIndex) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        for (int i = fromIndex; i < toIndex; i++) {
            if (((ByteString) values.get(i)).size() < byteIndex) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        ByteString from = (ByteString) values.get(fromIndex);
        ByteString to = (ByteString) values.get(toIndex - 1);
        int prefixIndex;
        // Because the range is sorted, a value that ends exactly at byteIndex can only be the
        // first; it becomes the node's prefix result and is dropped from the range.
        if (byteIndex == from.size()) {
            prefixIndex = ((Number) indexes.get(fromIndex)).intValue();
            fromIndex++;
            from = (ByteString) values.get(fromIndex);
        } else {
            prefixIndex = -1;
        }
        // Different first and last bytes at byteIndex mean the range splits here, so a select node
        // is written; equal bytes lead to a scan node below.
        if (from.getByte(byteIndex) != to.getByte(byteIndex)) {
            int selectChoiceCount = 1;
            // Counts distinct bytes at byteIndex by counting changes between neighbours, which
            // gives the number of choices because the range is sorted.
            for (int i = fromIndex + 1; i < toIndex; i++) {
                if (((ByteString) values.get(i - 1)).getByte(byteIndex) != ((ByteString) values.get(i)).getByte(byteIndex)) {
                    selectChoiceCount++;
                }
            }
            long size = node.size();
            long intSize = 4;
            // Offsets count 4-byte ints: the ints already in node, plus this node's start, plus
            // two header ints, count bytes and count child entries. The sum is where this node's
            // children begin. A node at 0 in an empty buffer with 3 choices puts its children at
            // int 8.
            long childNodesOffset = size / intSize + nodeOffset + 2 + selectChoiceCount * 2;
            // Select layout: choice count, prefix index (-1 when none), each distinct byte as an
            // unsigned int, then one entry per choice.
            node.writeInt(selectChoiceCount);
            node.writeInt(prefixIndex);
            for (int i = fromIndex; i < toIndex; i++) {
                byte rangeByte = ((ByteString) values.get(i)).getByte(byteIndex);
                if (i == fromIndex || rangeByte != ((ByteString) values.get(i - 1)).getByte(byteIndex)) {
                    node.writeInt(rangeByte & 0xff);
                }
            }
            Buffer childNodes = new Buffer();
            int rangeEnd;
            for (; fromIndex < toIndex; fromIndex = rangeEnd) {
                byte rangeByte = ((ByteString) values.get(fromIndex)).getByte(byteIndex);
                int rangeStart = rangeEnd = fromIndex + 1;
                while (true) {
                    if (rangeEnd >= toIndex) {
                        rangeEnd = toIndex;
                        break;
                    }
                    if (rangeByte != ((ByteString) values.get(rangeEnd)).getByte(byteIndex)) {
                        break;
                    }
                    rangeEnd++;
                }
                // A choice holding a single value that ends right after this byte stores that
                // value's index directly, as a non-negative int. Any other choice stores the child
                // node's position negated and writes the child into childNodes.
                if (rangeStart == rangeEnd && byteIndex + 1 == ((ByteString) values.get(fromIndex)).size()) {
                    node.writeInt(((Number) indexes.get(fromIndex)).intValue());
                } else {
                    // The child's position is childNodes' current size in ints plus
                    // childNodesOffset, so it accounts for every earlier child written in this
                    // loop.
                    node.writeInt((int) (childNodes.size() / intSize + childNodesOffset) * -1);
                    writeTrie(childNodesOffset, childNodes, byteIndex + 1, values, fromIndex, rangeEnd, indexes);
                }
            }
            // Children are appended only after all entries, which is where the offsets computed
            // above point.
            node.writeAll(childNodes);
            return;
        }
        // In a sorted range, the bytes shared by the first and last values are shared by all. For
        // values ab and ac with indexes 0 and 1 at byteIndex 0, the scan node is -1, -1, 97, -4,
        // followed by the child select node 2, -1, 98, 99, 0, 1.
        int min = Math.min(from.size(), to.size());
        int scanByteCount = 0;
        for (int i = byteIndex; i < min && from.getByte(i) == to.getByte(i); i++) {
            scanByteCount++;
        }
        long size = node.size();
        long intSize = 4;
        // Scan layout: -scanByteCount and prefixIndex, the scanned bytes, then one int holding
        // either a result or a child pointer; the +1 reserves that int. The negated count differs
        // from a select count, which is positive.
        long childNodesOffset = size / intSize + nodeOffset + 2 + scanByteCount + 1L;
        node.writeInt(-scanByteCount);
        node.writeInt(prefixIndex);
        int scanEnd = byteIndex + scanByteCount;
        for (; byteIndex < scanEnd; byteIndex++) {
            node.writeInt(from.getByte(byteIndex) & 0xff);
        }
        // A single remaining value must end right after the scanned bytes, and its index becomes
        // the node's result.
        if (fromIndex + 1 == toIndex) {
            if (scanEnd != ((ByteString) values.get(fromIndex)).size()) {
                throw new IllegalStateException("Check failed.");
            }
            node.writeInt(((Number) indexes.get(fromIndex)).intValue());
            return;
        }
        Buffer childNodes = new Buffer();
        // With several values left, the pointer leads to a child written at scanEnd, where their
        // bytes differ or the first value ends.
        node.writeInt((int) (childNodes.size() / intSize + childNodesOffset) * -1);
        writeTrie(childNodesOffset, childNodes, scanEnd, values, fromIndex, toIndex, indexes);
        node.writeAll(childNodes);
    }

    /**
     * Names must be non-empty and consist only of printable ASCII without space, '!' (0x21)
     * through '~' (0x7E). Spaces, tabs, control chars and non-ASCII chars throw, with the name
     * quoted in the message.
     */
    public static void validateHeaderName(String name) {
        if (name.length() <= 0) {
            throw new IllegalArgumentException("name is empty");
        }
        int length = name.length();
        for (int i = 0; i < length; i++) {
            char c = name.charAt(i);

            boolean allowed;

            allowed = '!' <= c && c < '\u007f';
            if (!allowed) {
                throw new IllegalArgumentException(Util.format("Unexpected char %#04x at %d in header name: %s", (int) c, i, name));
            }
        }
    }

    public abstract String decodeUtf8(int offset, int limit, byte[] bytes);

    public abstract int encodeUtf8(String text, byte[] out, int offset, int length);

    public boolean isValidUtf8(int offset, int limit, byte[] bytes) {
        // Only a 0 result from partialIsValidUtf8 counts as valid; any other value rejects the
        // range.
        return partialIsValidUtf8(offset, limit, bytes) == 0;
    }

    public abstract int partialIsValidUtf8(int offset, int limit, byte[] bytes);

    @Override
    public int hashCode() {
        // For kind 8 the hash comes from toString, the simple class name, so equal names give
        // equal hashes; other kinds keep identity hashing.
        switch (kind) {
            case 8:
                return toString().hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public String toString() {
        // For kind 8, returns the Kotlin simple class name; checkNotNull throws for classes that
        // have none, such as anonymous subclasses. Other kinds use Object.toString.
        switch (kind) {
            case 8:
                {
                    String name = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
                    Intrinsics.checkNotNull(name);
                    return name;
                }
            default:
                return super.toString();
        }
    }
}
