package app.ventas.support;

import android.content.Context;
import android.database.Cursor;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.Y_2;

import apptheme.AppTheme;
import apptheme.Palette;
import apptheme.ThemeLocals;
import apptheme.ThemeScheme;

import bounds.PreconditionChecks;

import builders.GrowableList;

import bytes.ByteSeq;
import bytes.DataBuffer;

import catalogdata.CatalogSnapshot;
import app.sale.sync.OrderSyncSelector;
import app.sale.sync.SyncSelector;

import collections.CommonUtils;
import app.sales.ui2.EmptyList;

import common.ModuleSet;
import common.TextMeasureUtils;

import app.cache.AppComponents;
import app.cache.OfflineInfo;
import app.cache.ToastState;

import composeutil.ComposeSupport;
import composeutil.RowConfig;
import composeutil.SkippedRestart;

import coroutine.ScopeRef;
import coroutine.ScopedCoroutine;

import database.AppDatabase;

import defaults.InitialValueFactory;

import direction.ResolvedDirection;

import extras.EmptyExtras;

import flowfilter.FilteredFlow;

import flowops.CombinedFlow;
import flowops.FlowSource;
import flowops.OperationFlow;
import flowops.QueueFlow;
import flowops.StateSource;

import fonts.FontWeights;
import fonts.TextFontLoader;

import functions.Action0;
import functions.Action2;
import functions.ActionCallback;

import geometry.CornerRadii;
import geometry.RoundRect;

import headers.HeaderList;

import httputil.ByteRangeChecker;

import intsize.DistanceCalculator;

import itemselect.FilterRestart;
import itemselect.ItemList;
import itemselect.ItemRenderer;
import itemselect.ItemRestart;
import itemselect.ItemState;
import itemselect.ItemsLoaded;
import itemselect.PointerKeys;
import itemselect.PointerTask;
import itemselect.SelectionState;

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

import jobs.FailedResult;
import jobs.JobStates;
import jobs.UnexpectedBranchException;

import jsonconfig.DefaultJson;
import jsonconfig.JsonBuilder;
import jsonconfig.JsonConfig;
import jsonconfig.JsonFormat;

import jvminternal.ArityChecks;
import jvminternal.ClassInfo;
import jvminternal.Intrinsics;
import jvminternal.Reflection;

import lambdas.ComposableLambda;
import lambdas.Lambdas;

import layoutpolicy.Arrangements;
import layoutpolicy.BoxPolicies;
import layoutpolicy.ColumnPolicies;
import layoutpolicy.ColumnPolicy;

import lazylayout.PinnedItem;
import lazylayout.PinnedItemList;
import lazylayout.PinnedItemRestart;

import material.MaterialText;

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

import navigation.BackStackViewModel;
import navigation.CartItemHandler;
import navigation.NavigatorNameRegistry;

import navigators.DialogNavigator;
import navigators.GraphNavigator;
import navigators.ScreenNavigator;

import nodes.KeyHashSetter;
import nodes.NodeFactory;
import nodes.NodeSetters;

import app.sync.AppDependencies;
import outbox.OutboxEntry;
import outbox.Session;
import outbox.SyncState;
import outbox.ViewModelLookup;

import pairing.Couple;

import pairs.ResultPair;

import pinning.PinDisposer;

import pointer.PointerModifiers;

import requests.RequestRestart;

import runtime.ComposeHelpers;
import runtime.Composer;
import runtime.ComposerConstants;
import runtime.EmptySlotKey;
import runtime.LocalKey;
import runtime.LocalMap;
import runtime.MutableIntState;
import runtime.MutableState;
import runtime.MutableValue;
import runtime.ProvidableLocal;
import runtime.ScopeHolder;
import runtime.ScopeUpdateRecord;
import runtime.State;

import sales.ticket.SaleEffects;
import sales.ticket.SaleModeText;
import sales.ticket.SaleModes;

import saveable.CartLine;
import saveable.SaveableLocals;

import screens.ActionInvoker;
import screens.ActionsContent;
import screens.ConflictRowContent;
import screens.ConflictRowRestart;
import screens.FormActions;
import screens.FormContent;
import screens.FormInput;
import app.sales.screens.OrderActionInvoker;
import screens.OrderCardContent;
import screens.SendDraftAction;
import screens.TopActions;
import screens.TopBarAction;

import screenutil.VentasUtilsKt;

import semantics.SemanticsConfig;
import semantics.SemanticsKey;

import sessionstate.SessionValue;

import snapshot.BuilderIterator;
import snapshot.Snapshot;
import snapshot.Snapshots;

import sqlite.SupportDatabase;

import sqlquery.SqlQuery;

import strings.IntParser;
import strings.StringReplacer;

import suspend.SuspendState;

import tasks.LoadTask;

import textcache.TextLayoutCache;

import textinput.TextValue;

import textlayout.LayoutInput;
import textlayout.RichText;
import textlayout.TextConstants;
import textlayout.TextLayoutCursor;
import textlayout.TextStyleResolver;

import textstyle.TextStyles;

import app.ticketprint.AbstractTicketDecoder;

import uimodifier.Alignments;
import uimodifier.BaseModifier;
import uimodifier.ModifierTools;
import uimodifier.UiModifier;

import units.Constraints;
import units.ConstraintsUtils;
import units.DensityValues;
import units.Direction;

import ventasui.ApprovalsContent;
import app.sales.ui.CartAction;
import ventasui.DeleteConfirmAction;
import app.sales.ui.DeleteOp;
import ventasui.DialogRestart;
import ventasui.DraftDelete;
import app.sales.ui.HomeScreenContent;
import ventasui.ListContent;
import ventasui.NavIconContent;
import ventasui.OrdersContent;
import ventasui.OrdersRestart;
import ventasui.PaymentsContent;
import ventasui.RefreshTask;
import ventasui.ScreenRestart;
import app.sales.ui.SendDraft;
import ventasui.TitleRestart;

/**
 * This class holds static helpers for the sales screens plus an abstract base for UTF-8 encoding
 * and decoding. kind only changes toString and hashCode.
 */
public abstract class VentasUtils {
    public final int kind;

    public VentasUtils(int kind) {
        this.kind = kind;
    }

    /**
     * Tab and printable ASCII from 0x20 to 0x7e are accepted; control characters, DEL and any
     * non-ASCII char are refused. An empty value passes. For names that isSensitiveHeader reports,
     * the value is left out of the message.
     */
    public static void validateHeaderValue(String value, String name) {
        for (int i = 0, length = value.length(); i < length; i++) {
            char c = value.charAt(i);

            boolean allowed;

            allowed = c == '\t' || (' ' <= c && c < '\u007f');
            if (!allowed) {
                throw new IllegalArgumentException(ByteRangeChecker.format("Unexpected char %#04x at %d in %s value", Integer.valueOf(c), Integer.valueOf(i), name) + (
                        ByteRangeChecker.isSensitiveHeader(name) ? "" : ": " + value));
            }
        }
    }

    /**
     * This joins the parts in argument order into one new array. Passing no parts gives an empty
     * array, and the total must stay within Integer.MAX_VALUE bytes.
     */
    public static byte[] concatBytes(byte[]... byteParts) throws GeneralSecurityException {
        int length = 0;

        for (byte[] part : byteParts) {
            // The test is written as a subtraction so it cannot overflow itself. With length
            // already at Integer.MAX_VALUE - 2, a 3-byte part is refused instead of wrapping to a
            // negative size.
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
        // Width sits in the high 32 bits of y and height in the low 32. For example, 500 x 300
        // against widths 0 to 400 becomes 400 x 300.
        int width = PreconditionChecks.clamp((int) (y >> 32), ConstraintsUtils.minWidth(x), ConstraintsUtils.maxWidth(x));
        int height = PreconditionChecks.clamp((int) (y & 0xFFFFFFFFL), ConstraintsUtils.minHeight(x), ConstraintsUtils.maxHeight(x));
        return DistanceCalculator.pack(width, height);
    }

    /**
     * Each bound of y is clamped into x's range for the same dimension. Clamping keeps order, so
     * if y's min does not exceed its max, the result passes checkedConstraints. For example, x
     * width 100 to 200 and y width 50 to 150 give 100 to 150.
     */
    public static final long intersectLongs(long x, long y) {
        int yMin = ConstraintsUtils.minWidth(y);

        int widthMin = PreconditionChecks.clamp(yMin, ConstraintsUtils.minWidth(x), ConstraintsUtils.maxWidth(x));
        int yMax = ConstraintsUtils.maxWidth(y);
        int widthMax = PreconditionChecks.clamp(yMax, ConstraintsUtils.minWidth(x), ConstraintsUtils.maxWidth(x));
        int xMin = ConstraintsUtils.minHeight(y);
        int heightMin = PreconditionChecks.clamp(xMin, ConstraintsUtils.minHeight(x), ConstraintsUtils.maxHeight(x));
        int xMax = ConstraintsUtils.maxHeight(y);
        int heightMax = PreconditionChecks.clamp(xMax, ConstraintsUtils.minHeight(x), ConstraintsUtils.maxHeight(x));
        return checkedConstraints(widthMin, widthMax, heightMin, heightMax);
    }

    /**
     * Clamps position into x's height range.
     */
    public static final int shrinkLongBounds(long x, int position) {
        int xMin = ConstraintsUtils.minHeight(x);
        return PreconditionChecks.clamp(position, xMin, ConstraintsUtils.maxHeight(x));
    }

    /**
     * Clamps position into x's width range.
     */
    public static final int growLongBounds(long x, int position) {
        int xMin = ConstraintsUtils.minWidth(x);
        return PreconditionChecks.clamp(position, xMin, ConstraintsUtils.maxWidth(x));
    }

    /**
     * Equal values are allowed, as for an exclusive end index.
     */
    public static final void checkIndexRange(int index, int endIndex) {
        if (index > endIndex) {
            throw new IndexOutOfBoundsException("toIndex (" + index + ") is greater than size (" + endIndex + ").");
        }
    }

    // Packs the four bounds into one long; the two low bits tell how many bits the width part uses.
    public static final long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // An unbounded max is stored as 0, so only the min has to fit in the field. With a finite
        // max, the max is the largest value stored and decides the bit count.
        int heightToCheck = maxHeight == Integer.MAX_VALUE ? minHeight : maxHeight;
        int heightFits = minBitsFor(heightToCheck);

        int widthToCheck = maxWidth == Integer.MAX_VALUE ? minWidth : maxWidth;
        int widthFits = minBitsFor(widthToCheck);
        // After the two tag bits, the four fields share 62 bits, so the width and height fields
        // together may use 31. 13 + 18 fits exactly, while 16 + 16 is refused. minBitsFor returns
        // 255 for sizes of 262143 and up, which always fails this test.
        if (heightFits + widthFits > 31) {
            throw new IllegalArgumentException(
                    "Can't represent a width of " + widthToCheck + " and height of " + heightToCheck + " in Constraints"
            );
        }

        // A finite max is stored as max + 1 so that 0 can mean unbounded. Integer.MAX_VALUE + 1
        // wraps to a negative number, the arithmetic shift by 31 turns that into all ones, and the
        // inverted mask clears it. For example, maxWidth 100 is stored as 101 and
        // Integer.MAX_VALUE is stored as 0.
        int maxWidthBits = maxWidth + 1 & ~(maxWidth + 1 >> 31);
        int maxHeightBits = maxHeight + 1 & ~(maxHeight + 1 >> 31);

        // The two-bit tag records the width field size: 13 bits gives 0, 15 gives 1, 16 gives 2
        // and 18 gives 3.
        int packedWidth = widthFits != 13 ?
                (widthFits != 18 ?
                        (widthFits != 15 ? (widthFits != 16 ? 0 : 2) : 1) :
                        3)
                : 0;

        // This gives the width bits beyond 13 for each tag: 0 gives 0, 1 gives 2, 2 gives 3 and 3
        // gives 5. The height fields move up by that amount.
        int widthShift = ((packedWidth & 0x2) >> 1) * 3 + ((packedWidth & 0x1) << 1);

        // The layout from bit 0 is the tag (2 bits), minWidth from bit 2, minHeight from bit 15 +
        // shift, maxWidth + 1 from bit 33 and maxHeight + 1 from bit 46 + shift. Width fields take
        // 13 + shift bits and height fields take the remaining 18 - shift. No range or order check
        // happens here; checkedConstraints does those before calling in.
        return (long) maxWidthBits << 33 | (packedWidth | (long) minWidth << 2) | (long) minHeight << widthShift + 15
                | (long) maxHeightBits << widthShift + 46;
    }

    /**
     * The class needs an accessible no-argument constructor. A missing or inaccessible
     * constructor, or an abstract class, is reported as a RuntimeException naming the class. An
     * exception thrown by the constructor itself arrives as InvocationTargetException; the inner
     * catches do not handle it, and rethrow passes it on as is. A class that is not a ViewModel
     * fails the cast.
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
            throw rethrow(undeclared);
        }
    }

    /**
     * This drops every trigger whose name starts with room_fts_content_sync_; other triggers stay.
     */
    public static final void dropFtsSyncTriggers(SupportDatabase db) throws IOException {
        GrowableList triggerNames = new GrowableList(10);
        Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (cursor.moveToNext()) {
                triggerNames.add(cursor.getString(0));
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                AbstractTicketDecoder.closeFinally(cursor, e);
            }
        }
        cursor.close();
        // All names are read and the cursor closed before any DROP runs, so the schema does not
        // change while sqlite_master is still being read.
        ListIterator iterator = CommonUtils.build(triggerNames).listIterator(0);
        while (true) {
            BuilderIterator names = (BuilderIterator) iterator;
            if (!names.hasNext()) {
                return;
            }
            String triggerName = (String) names.next();
            Intrinsics.checkNotNullExpressionValue(triggerName, "triggerName");
            if (IntParser.startsWith(triggerName, "room_fts_content_sync_", false)) {
                db.execSQL("DROP TRIGGER IF EXISTS ".concat(triggerName));
            }
        }
    }

    /**
     * This reuses the caller's cache, then the single shared last entry, when direction, style (by
     * equals), density and font loader (by identity) all match. Otherwise it builds a new entry
     * and makes it the shared last one, replacing the previous entry.
     */
    public static TextLayoutCache cachedTextLayout(TextLayoutCache cached, Direction layoutDirection, TextStyleResolver style, Constraints constraints, TextFontLoader fontFamilyResolver) {
        if (cached != null && layoutDirection == cached.layoutDirection && Intrinsics.areEqual(style, cached.style)
                && constraints.density() == cached.density.density && fontFamilyResolver == cached.fontLoader) {
            return cached;
        }
        TextLayoutCache last = TextLayoutCache.last;
        if (last != null && layoutDirection == last.layoutDirection && Intrinsics.areEqual(style, last.style)
                && constraints.density() == last.density.density && fontFamilyResolver == last.fontLoader) {
            return last;
        }
        // Style defaults are resolved against the layout direction only when a new entry is built.
        TextStyleResolver resolvedStyle = TextStyles.resolveDefaults(style, layoutDirection);
        float density = constraints.density();
        float fontScale = constraints.fontScale();
        DensityValues densityValues = new DensityValues(density, fontScale);
        return TextLayoutCache.last = new TextLayoutCache(layoutDirection, resolvedStyle, densityValues, fontFamilyResolver);
    }

    public static BackStackViewModel getViewModel(Y_2 viewModelStoreOwner) {
        EmptyExtras defaultExtras = EmptyExtras.INSTANCE;
        Intrinsics.checkNotNullParameter(defaultExtras, "defaultCreationExtras");
        ViewModelLookup viewModelFactory = new ViewModelLookup(viewModelStoreOwner, BackStackViewModel.FACTORY, defaultExtras);
        ClassInfo className = Reflection.getOrCreateKotlinClass(BackStackViewModel.class);

        String key = CommonUtils.qualifiedNameOf(className);
        // Local and anonymous classes have no qualified name, so they cannot form a key.
        if (key == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key follows ViewModelProvider's default format: the fixed prefix plus the qualified
        // class name. This owner therefore keeps a single BackStackViewModel under that key.
        return (BackStackViewModel) viewModelFactory.getViewModel("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(key), className);
    }

    public static final Object findLocalValue(SemanticsConfig config, SemanticsKey key) {
        Object existingValue = config.values.get(key);
        return existingValue == null ? null : existingValue;
    }

    /**
     * rangeMin and rangeMax make this work for a selection made backwards.
     */
    public static final RichText selectedText(TextValue value) {
        RichText text = value.text;
        long selection = value.selection;
        return text.subSequence(TextConstants.rangeMin(selection), TextConstants.rangeMax(selection));
    }

    /**
     * This takes up to startCharOffset chars after the selection end, capped at the text length. A
     * selection ending at 8 in a 10-char text with offset 4 gives chars 8 to 10.
     */
    public static final RichText textAfterCursor(TextValue text, int startCharOffset) {
        RichText originalText = text.text;
        long selection = text.selection;
        return originalText.subSequence(TextConstants.rangeMax(selection),
                Math.min(TextConstants.rangeMax(selection) + startCharOffset, text.text.text.length()));
    }

    /**
     * This takes up to endTextLength chars before the selection start, floored at index 0.
     */
    public static final RichText textBeforeCursor(TextValue text, int endTextLength) {
        RichText originalText = text.text;
        long selection = text.selection;
        return originalText.subSequence(Math.max(0, TextConstants.rangeMin(selection) - endTextLength), TextConstants.rangeMin(selection));
    }

    /**
     * The bidi direction at the cursor is used when the char before or after it is on the same
     * line. For empty text, or a cursor with no neighbour on its line, the paragraph direction is
     * used.
     */
    public static final ResolvedDirection getWordRangeAt(TextLayoutCursor textLayoutCursor, int cursor) {
        LayoutInput paragraph = textLayoutCursor.input;
        if (paragraph.annotated.text.length() != 0) {
            int paragraphIndex = textLayoutCursor.lineOf(cursor);
            if (cursor != 0 && paragraphIndex == textLayoutCursor.lineOf(cursor - 1)
                    || cursor != paragraph.annotated.text.length() && paragraphIndex == textLayoutCursor.lineOf(cursor + 1)) {
                return textLayoutCursor.bidiDirection(cursor);
            }
        }
        return textLayoutCursor.paragraphDirection(cursor);
    }

    public static boolean isPunctuationChar(int codePoint) {
        int type = Character.getType(codePoint);

        // These are Character's punctuation categories: 20 dash, 21 start, 22 end, 23 connector,
        // 24 other, 29 initial quote and 30 final quote. Symbols such as '$' or '+' are not
        // included.
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    /**
     * This is true only when every corner's x and y radius equals the top-left x radius, so
     * elliptical corners (x != y) never count as uniform.
     */
    public static final boolean isUniformRect(RoundRect rect) {
        long topLeftCorner = rect.topLeftRadius;
        long bottomLeftCorner = rect.bottomLeftRadius;
        long bottomRightCorner = rect.bottomRightRadius;
        long topRightCorner = rect.topRightRadius;

        float cornerRadiusTopLeft = CornerRadii.x(topLeftCorner);
        long first = rect.topLeftRadius;
        return cornerRadiusTopLeft == CornerRadii.y(first)
                && CornerRadii.x(first) == CornerRadii.x(topRightCorner)
                && CornerRadii.x(first) == CornerRadii.y(topRightCorner)
                && CornerRadii.x(first) == CornerRadii.x(bottomRightCorner)
                && CornerRadii.x(first) == CornerRadii.y(bottomRightCorner)
                && CornerRadii.x(first) == CornerRadii.x(bottomLeftCorner)
                && CornerRadii.x(first) == CornerRadii.y(bottomLeftCorner);
    }

    /**
     * Locale.ROOT keeps lower-casing independent of the device locale. NFD splits a letter such as
     * é into e plus a combining mark, and \p{M}+ then removes the marks: "Canción" becomes
     * "cancion". Letters without a decomposition, such as ß, stay as they are.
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
     * Names and values alternate, for example ("Accept", "text/plain", "X-Id", "7"). An odd count
     * or a null entry is refused. The array is cloned, so the caller's array is never changed.
     */
    public static HeaderList headersOf(String... namesAndValues) {
        try {
            if (namesAndValues.length % 2 != 0) {
                throw new IllegalArgumentException("Expected alternating header names and values");
            }
            String[] cleaned = (String[]) namesAndValues.clone();
            int count = cleaned.length;
            int i = 0;

            for (int index = 0; index < count; index++) {
                String header = cleaned[index];
                if (header == null) {
                    throw new IllegalArgumentException("Headers cannot be null");
                }
                cleaned[index] = StringReplacer.trim(header).toString();
            }

            // Validation runs on the processed copies, two entries at a time: the name at an even
            // index and its value at the next index.
            int last = TextMeasureUtils.lastStepElement(0, cleaned.length - 1, 2);
            if (last >= 0) {
                while (true) {
                    String str = cleaned[i];
                    String str2 = cleaned[i + 1];
                    validateHeaderName(str);
                    validateHeaderValue(str2, str);
                    if (i == last) {
                        break;
                    }
                    i += 2;
                }
            }
            return new HeaderList(cleaned);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * This shifts the width bounds by x and the height bounds by y. Results below 0 become 0, and
     * an unbounded max (Integer.MAX_VALUE) stays unbounded. For example, width 10 to 50 with x =
     * -20 becomes 0 to 30.
     */
    public static final long offsetConstraints(int x, int y, long offset) {
        int tempWidthMin = ConstraintsUtils.minWidth(offset) + x;
        int i = 0;

        if (tempWidthMin < 0) {
            tempWidthMin = 0;
        }

        int tempWidthMax = ConstraintsUtils.maxWidth(offset);
        if (tempWidthMax != Integer.MAX_VALUE) {
            tempWidthMax = tempWidthMax + x;

            if (tempWidthMax < 0) {
                tempWidthMax = 0;
            }
        }
        int tempHeightMin = ConstraintsUtils.minHeight(offset) + y;

        if (tempHeightMin < 0) {
            tempHeightMin = 0;
        }

        int tempHeightMax = ConstraintsUtils.maxHeight(offset);
        if (tempHeightMax != Integer.MAX_VALUE) {
            tempHeightMax = tempHeightMax + y;

            // A negative max height leaves i at 0, the same floor the other bounds get.
            if (tempHeightMax >= 0) {
                i = tempHeightMax;
            }
        } else {
            i = tempHeightMax;
        }

        return checkedConstraints(tempWidthMin, tempWidthMax, tempHeightMin, i);
    }

    /**
     * This shows the confirm dialog that matches pending: SendDraft, DraftDelete or DeleteOp. null
     * shows nothing, and any other subtype throws UnexpectedBranchException.
     */
    public static final void deleteConfirmDialog(Couple ventas, CartAction pending, String title, String message, String confirmLabel,
                                                 Action0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-1582123417);
        int dirty = (composer.changedInstance(ventas) ? 4 : 2) | changed | (composer.changed(pending) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(title) ? 256 : 128;
        }
        int flags = (changed & 0xc00) == 0 ? dirty | (composer.changed(message) ? 2048 : 1024) : dirty;
        // Each parameter has 3 bits in flags. 4, 32, 256 and 2048 mark a parameter as changed, and
        // 2, 16, 128 and 1024 mark it unchanged. The mask equals its target only when every
        // tracked parameter reads unchanged and bit 0 is clear, and only then is the body skipped.
        if ((0x12493 & flags) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The scope is created once for this slot and reused, so work launched from a confirm
            // keeps the same scope across recompositions.
            Object scopeSlot = composer.rememberedValue();
            EmptySlotKey empty = ComposerConstants.EMPTY;
            if (scopeSlot == empty) {
                ScopeRef createdScope = ComposeHelpers.createScope(composer);
                ScopeHolder holder = new ScopeHolder(createdScope);
                composer.updateRememberedValue(holder);
                scopeSlot = holder;
            }
            ScopeRef scope = ((ScopeHolder) scopeSlot).scope;
            ToastState toast = (ToastState) composer.consume(AppComponents.toastLocal);
            if (pending instanceof SendDraft) {
                composer.startReplaceGroup(491336659);
                SendDraft sendDraft = (SendDraft) pending;
                String body = sendDraft.item.displayName() + " \u00b7 " + sendDraft.item.detail + "\n\n" + message;
                composer.startReplaceGroup(1539874450);
                // (flags & 0x70) == 32 means pending changed. The confirm action is rebuilt then,
                // or when scope, ventas or toast change, so it never holds an earlier item.
                boolean invalid = composer.changedInstance(scope) | composer.changedInstance(ventas) | (flags & 0x70) == 32
                        | composer.changed(toast);
                Object confirmSlot = composer.rememberedValue();
                if (invalid || confirmSlot == empty) {
                    SendDraftAction action = new SendDraftAction(onDismiss, scope, ventas, pending, toast);
                    composer.updateRememberedValue(action);
                    confirmSlot = action;
                }
                Action0 onConfirm = (Action0) confirmSlot;
                composer.end(false);
                AppComponents.confirmDialog(title, body, confirmLabel, onConfirm, onDismiss, false, composer, flags >> 6 & 0xe | 0x36180, 0);
                composer.end(false);
            } else if (pending instanceof DraftDelete) {
                composer.startReplaceGroup(1539891001);
                String body = ((DraftDelete) pending).item.displayName()
                        + "\n\nEl borrador se borra de este tel\u00e9fono. No se puede recuperar.";
                composer.startReplaceGroup(1539896158);
                boolean invalid = composer.changedInstance(scope) | composer.changedInstance(ventas) | (flags & 0x70) == 32;
                Object confirmSlot = composer.rememberedValue();
                if (invalid || confirmSlot == empty) {
                    confirmSlot = new DeleteConfirmAction(onDismiss, scope, ventas, pending, 0);
                    composer.updateRememberedValue(confirmSlot);
                }
                Action0 onConfirm = (Action0) confirmSlot;
                composer.end(false);
                AppComponents.confirmDialog("\u00bfEliminar el borrador?", body, "Eliminar", onConfirm, onDismiss, false, composer, 24966, 32);
                composer.end(false);
            } else if (pending instanceof DeleteOp) {
                composer.startReplaceGroup(1539900163);
                OutboxEntry entry = ((DeleteOp) pending).item.entry;
                String body = entry.summary + " \u00b7 " + entry.detail
                        + "\n\nOdoo no la acept\u00f3, as\u00ed que no existe en Odoo. Se borra de este tel\u00e9fono y no se puede recuperar.";
                composer.startReplaceGroup(1539907397);
                boolean invalid = composer.changedInstance(scope) | composer.changedInstance(ventas) | (flags & 0x70) == 32;
                Object confirmSlot = composer.rememberedValue();
                if (invalid || confirmSlot == empty) {
                    // The last argument is 1 here and 0 for DraftDelete; it is the only difference
                    // between the two delete actions.
                    confirmSlot = new DeleteConfirmAction(onDismiss, scope, ventas, pending, 1);
                    composer.updateRememberedValue(confirmSlot);
                }
                Action0 onConfirm = (Action0) confirmSlot;
                composer.end(false);
                AppComponents.confirmDialog("\u00bfEliminar?", body, "Eliminar", onConfirm, onDismiss, false, composer, 24966, 32);
                composer.end(false);
            } else {
                if (pending != null) {
                    composer.startReplaceGroup(1539869624);
                    composer.end(false);
                    throw new UnexpectedBranchException();
                }
                composer.startReplaceGroup(1539910941);
                composer.end(false);
            }
        }
        ScopeUpdateRecord scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // When a scope comes back, the composable is rerun later with the same arguments and
            // the caller's original changed bits.
            scopeUpdate.updateScope = new DialogRestart(ventas, pending, title, message, confirmLabel, onDismiss, changed);
        }
    }

    /**
     * This returns the price of the last tier, in list order, whose minQty the quantity reaches.
     * With no match, including an empty list, it returns base. A later match overrides an earlier
     * one, so the highest reached tier wins only when tiers are sorted by ascending minQty. The
     * 1e-06 tolerance lets a quantity such as 2.9999999 count as 3.
     */
    public static double tierPrice(List tiers, double qty, double base) {
        Intrinsics.checkNotNullParameter(tiers, "tiers");
        double price = base;
        for (Tier t : (List<Tier>) tiers) if (1e-06 + qty >= t.minQty) price = t.price;
        return price;
    }

    public static final void cobranzaScreen(Couple ventas, CartItemHandler nav, TopBarAction drawerState, Composer composer, int changed) {
        EmptySlotKey policy = EmptySlotKey.statePolicy;
        Intrinsics.checkNotNullParameter(ventas, "ventas");
        AppDependencies deps = (AppDependencies) ventas.first;
        OfflineSalesRepository repository = (OfflineSalesRepository) ventas.second;
        Intrinsics.checkNotNullParameter(nav, "nav");
        composer.startRestartGroup(-336210626);
        int flags = changed | (composer.changedInstance(ventas) ? 4 : 2) | (composer.changedInstance(nav) ? 32 : 16)
                | (composer.changedInstance(drawerState) ? 256 : 128);
        if ((flags & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CombinedFlow storedPayments = repository.store.observe("ventas.payments",
                    AbstractTicketDecoder.createListSerializer(Payment.Companion.serializer()));
            QueueFlow queue = repository.queue;
            SyncSelector selector = new SyncSelector(3, null, 1);
            // Stored payments under "ventas.payments" are combined with repository.queue through
            // the selector before being shown.
            CombinedFlow paymentsFlow = new CombinedFlow(storedPayments, queue, selector);
            EmptyList emptyList = EmptyList.INSTANCE;
            MutableValue payments = ComposeHelpers.collectAsState(paymentsFlow, emptyList, null, composer, 48, 2);
            OperationFlow operations = repository.operations;
            MutableValue paymentOps = ComposeHelpers.collectAsState(new CombinedFlow(operations, "payment", null, 2), emptyList, null, composer, 48, 2);
            MutableValue queued = ComposeHelpers.collectAsState(repository.queue, emptyList, null, composer, 48, 2);
            MutableValue syncStatus = ComposeHelpers.collectState(deps.sync.status, composer);
            Object[] noInputs = new Object[0];
            composer.startReplaceGroup(-469273195);
            Object searchSlot = composer.rememberedValue();
            EmptySlotKey empty = ComposerConstants.EMPTY;
            if (searchSlot == empty) {
                searchSlot = new InitialValueFactory(16);
                composer.updateRememberedValue(searchSlot);
            }
            Action0 searchInit = (Action0) searchSlot;
            composer.end(false);
            // Search and tab go through rememberSaveable. Selection and confirmation are only held
            // in remembered slots and start as null.
            MutableValue search = (MutableValue) CommonUtils.rememberSaveable(noInputs, null, searchInit, composer, 3072, 6);
            Object[] noTabInputs = new Object[0];
            composer.startReplaceGroup(-469271209);
            Object tabSlot = composer.rememberedValue();
            if (tabSlot == empty) {
                tabSlot = new InitialValueFactory(19);
                composer.updateRememberedValue(tabSlot);
            }
            Action0 tabInit = (Action0) tabSlot;
            composer.end(false);
            MutableIntState tab = (MutableIntState) CommonUtils.rememberSaveable(noTabInputs, null, tabInit, composer, 3072, 6);
            composer.startReplaceGroup(-469269815);
            Object selectionSlot = composer.rememberedValue();
            if (selectionSlot == empty) {
                selectionSlot = ComposeHelpers.mutableStateOf(null, policy);
                composer.updateRememberedValue(selectionSlot);
            }
            MutableValue selection = (MutableValue) selectionSlot;
            composer.end(false);
            composer.startReplaceGroup(-469267962);
            Object confirmationSlot = composer.rememberedValue();
            if (confirmationSlot == empty) {
                confirmationSlot = ComposeHelpers.mutableStateOf(null, policy);
                composer.updateRememberedValue(confirmationSlot);
            }
            MutableValue confirmation = (MutableValue) confirmationSlot;
            composer.end(false);
            int ventasFlags = flags & 0xe;
            Action0 refresh = VentasUtilsKt.rememberRefresh(ventas, composer);
            composer.startReplaceGroup(-469264480);
            boolean ventasChanged = composer.changedInstance(ventas);
            Object refreshSlot = composer.rememberedValue();
            // The refresh task is rebuilt only when ventas changes, so launchSync sees the same
            // task across ordinary recompositions.
            if (ventasChanged || refreshSlot == empty) {
                refreshSlot = new RefreshTask(ventas, null, 0);
                composer.updateRememberedValue(refreshSlot);
            }
            ActionCallback refreshTask = (ActionCallback) refreshSlot;
            composer.end(false);
            VentasUtilsKt.launchSync(ventas, null, refreshTask, composer, ventasFlags, 2);
            OfflineInfo offlineInfo = VentasUtilsKt.offlineInfo(deps, composer);
            ComposableLambda navIcon = Lambdas.create(-358295519, new NavIconContent(nav, 0), composer);
            ComposableLambda actions = Lambdas.create(-1541313054, new ActionsContent(ventas, selection, confirmation, 4), composer);
            composer.startReplaceGroup(-469240042);
            // selection and confirmation are not checked here; they are created once above and
            // keep their identity.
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
            ActionCallback content = (ActionCallback) contentSlot;
            composer.end(false);
            AppComponents.screen("Cobranza", null, null, drawerState, offlineInfo, null, navIcon, actions, content, composer,
                    flags << 3 & 0x1c00 | 0xd80006, 38);
        }
        ScopeUpdateRecord scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope = new ScreenRestart(ventas, nav, drawerState, changed, 0);
        }
    }

    public static final Cursor queryCursor(AppDatabase db, SqlQuery sqLiteQuery) {
        Intrinsics.checkNotNullParameter(db, "db");
        Intrinsics.checkNotNullParameter(sqLiteQuery, "sqLiteQuery");
        return db.query(sqLiteQuery);
    }

    /**
     * Before packing, this enforces maxWidth >= minWidth, maxHeight >= minHeight and both mins >=
     * 0. Integer.MAX_VALUE as a max means unbounded. Width order is checked first, so input
     * breaking several rules reports that one.
     */
    public static final long checkedConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        if (maxWidth < minWidth) {
            AbstractTicketDecoder.failWith("maxWidth(" + maxWidth + ") must be >= than minWidth(" + minWidth + ")");
            throw null;
        }
        if (maxHeight < minHeight) {
            AbstractTicketDecoder.failWith("maxHeight(" + maxHeight + ") must be >= than minHeight(" + minHeight + ")");
            throw null;
        }
        if (!(minWidth >= 0 && minHeight >= 0)) {
            AbstractTicketDecoder.failWith("minWidth(" + minWidth + ") and minHeight(" + minHeight + ") must be >= 0");
            throw null;
        }
        return createConstraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    /**
     * This rounds to two decimals. The 1e-9 nudge offsets binary error in the scaled value: 1.005
     * * 100 is 100.49999999999999, which becomes 100.500000001, rounds to 101 and gives 1.01.
     * Math.round sends halves toward positive infinity, so a value that scales to exactly -2.5
     * gives -0.02.
     */
    public static double roundToCents(double value) {
        return (double) Math.round(value * 100.0 + 1e-9) / 100.0;
    }

    /**
     * Bit 2 of left makes the width unbounded and bit 8 makes the height unbounded, ignoring the
     * value passed; both mins are 0. For example, left = 10 sets both, and left = 0 keeps widthPx
     * and hint as the maxes.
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
     * block is started with receiver and with coroutine as its continuation, and a throw becomes a
     * FailedResult. If block suspends, or the coroutine is still waiting to complete, the
     * suspended marker is returned. A failed completion rethrows its cause; otherwise the unboxed
     * value is returned.
     */
    public static final Object runCatchingSuspend(ScopedCoroutine coroutine, ScopedCoroutine receiver, Action2 block) {
        try {
            Object item;

            try {
                ArityChecks.checkArity(2, block);
                item = block.invoke(receiver, coroutine);
            } catch (Throwable e) {
                item = new FailedResult(e, false);
            }
            Object outcome = SuspendState.COROUTINE_SUSPENDED;

            if (item != outcome) {
                Object result = coroutine.makeCompleting(item);
                if (result != JobStates.COMPLETING_WAITING) {
                    if (result instanceof FailedResult) {
                        throw ((FailedResult) result).cause;
                    }
                    outcome = JobStates.unbox(result);
                }
            }
            return outcome;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * This rethrows any Throwable, checked ones included, without wrapping or declaring it,
     * because the cast to T is erased at run time. The RuntimeException return type only lets
     * callers write throw rethrow(e) so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }

    public static final void renderItem(SelectionState selection, Action0 onSave, UiModifier modifier, RowConfig style, Composer composer, int changed) {
        composer.startRestartGroup(645832757);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(selection) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int flags = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onSave) ? 32 : 16) : dirty) | 0x180;
        if ((changed & 0xc00) == 0) {
            flags |= composer.changedInstance(style) ? 2048 : 1024;
        }
        if ((flags & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Nothing is drawn until the state is ItemsLoaded. This path closes the group itself
            // and registers a SkippedRestart, so the early return keeps start and end balanced.
            ItemState value = (ItemState) selection.state.getValue();
            if (!(value instanceof ItemsLoaded)) {
                ScopeUpdateRecord scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.updateScope = new SkippedRestart(selection, onSave, style, changed);
                    return;
                }
                return;
            }
            // The ItemList is rebuilt only when the loaded value changes.
            boolean valueChanged = composer.changed(value);
            Object listSlot = composer.rememberedValue();
            if (valueChanged || listSlot == ComposerConstants.EMPTY) {
                listSlot = new ItemList(TextMeasureUtils.toList(((ItemsLoaded) value).items));
                composer.updateRememberedValue(listSlot);
            }
            ItemRenderer.render((ItemList) listSlot, onSave, style, composer, flags & 0x1ff0);
            modifier = BaseModifier.INSTANCE;
        }
        UiModifier finalModifier = modifier;
        ScopeUpdateRecord scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope = new ItemRestart(selection, onSave, finalModifier, style, changed);
        }
    }

    /**
     * The customer's pricelist is chosen when its id is positive; otherwise the default is used.
     * If the chosen id has no table, the default table is used, name included. No table gives name
     * "" and an empty list, as does a product without lines. productId is boxed to Integer for the
     * map lookups.
     */
    public static ResultPair pricelistFor(OfflineData data, Customer customer, int productId) {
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

        PricelistTable table = (PricelistTable) pricelists.get(pricelistId);
        if (table == null) {
            table = (PricelistTable) pricelists.get(defaultId);
        }
        String name = table != null ? table.name : null;
        if (name == null) {
            name = "";
        }

        if (table != null) {
            Map linesByProduct = table.lines;
            if (linesByProduct != null) {
                lines = (List) linesByProduct.get(productId);
            }
        }

        List result = lines == null ? EmptyList.INSTANCE : lines;
        return new ResultPair(name, result);
    }

    public static final void renderFilter(SelectionState selection, Action0 onSave, RowConfig style, UiModifier modifier, boolean dismissible,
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
        int flags = ((changed & 0x180) == 0 ? dirty | (composer.changedInstance(style) ? 256 : 128) : dirty) | 0xc00;
        if ((changed & 0x6000) == 0) {
            flags |= composer.changedBoolean(dismissible) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            flags |= composer.changedInstance(content) ? 131072 : 65536;
        }
        UiModifier resultModifier;
        if ((0x12493 & flags) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            resultModifier = BaseModifier.INSTANCE;
            UiModifier boxModifier;
            // When dismissible, pointer input keyed by PointerKeys.KEY is attached to the box;
            // otherwise the box gets the plain modifier.
            if (dismissible) {
                PointerTask task = new PointerTask(selection, null);
                boxModifier = PointerModifiers.pointerInput(PointerKeys.KEY, task);
            } else {
                boxModifier = resultModifier;
            }
            CartLine policy = BoxPolicies.boxPolicy(Alignments.topStart, true);
            int keyHash = composer.compoundKeyHash;
            LocalMap locals = composer.currentLocalMap();
            UiModifier materialized = ModifierTools.materialize(composer, boxModifier);
            NodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            // A new node is created while inserting; otherwise the existing node is reused.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.applySetter(composer, policy, NodeSetters.setPolicy);
            ComposeHelpers.applySetter(composer, locals, NodeSetters.setLocals);
            KeyHashSetter setKeyHash = NodeSetters.setKeyHash;
            // The key hash is written only on insert or when it differs from the remembered one.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeHelpers.applySetter(composer, materialized, NodeSetters.setModifier);
            content.invoke(composer, flags >> 15 & 0xe);
            renderItem(selection, onSave, null, style, composer, flags & 0x7e | flags << 3 & 0x1c00);
            composer.end(true);
        }
        ScopeUpdateRecord scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope = new FilterRestart(selection, onSave, style, resultModifier, dismissible, content, changed);
        }
    }

    public static final void xorByteBuffers(ByteBuffer directBuffer, ByteBuffer buffer1, ByteBuffer buffer2, int length) {
        // All three buffers are checked before any byte moves, so a refused call leaves positions
        // untouched. A successful call advances each position by length.
        if (length < 0 || buffer1.remaining() < length || buffer2.remaining() < length || directBuffer.remaining() < length) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        for (int i = 0; i < length; i++) {
            byte result = (byte) (buffer1.get() ^ buffer2.get());
            directBuffer.put(result);
        }
    }

    public static final void clientesScreen(Couple ventas, CartItemHandler nav, TopBarAction drawerState, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(ventas, "ventas");
        AppDependencies deps = (AppDependencies) ventas.first;
        OfflineSalesRepository repository = (OfflineSalesRepository) ventas.second;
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
            EmptySlotKey empty = ComposerConstants.EMPTY;
            if (searchSlot == empty) {
                searchSlot = new InitialValueFactory(20);
                composer.updateRememberedValue(searchSlot);
            }
            Action0 searchInit = (Action0) searchSlot;
            composer.end(false);
            MutableValue search = (MutableValue) CommonUtils.rememberSaveable(noInputs, null, searchInit, composer, 3072, 6);
            MutableValue catalog = ComposeHelpers.collectState(repository.catalog, composer);
            MutableValue modeState = ComposeHelpers.collectState(repository.mode, composer);
            MutableValue syncStatus = ComposeHelpers.collectState(deps.sync.status, composer);
            Action0 refresh = VentasUtilsKt.rememberRefresh(ventas, composer);
            Palette colors = ((AppTheme) composer.consume(ThemeLocals.theme)).scheme.colors;
            CatalogSnapshot snapshot = (CatalogSnapshot) catalog.getValue();
            List customers;
            if (snapshot != null) {
                customers = snapshot.customersFor((String) search.getValue());
            } else {
                customers = null;
            }
            // The list is empty until the catalog is loaded.
            if (customers == null) {
                customers = EmptyList.INSTANCE;
            }
            OfflineInfo offlineInfo = VentasUtilsKt.offlineInfo(deps, composer);
            composer.startReplaceGroup(1911305618);
            boolean invalid = composer.changed(search) | composer.changed(refresh) | composer.changed(syncStatus) | composer.changed(catalog)
                    | composer.changedInstance(customers) | composer.changed(colors) | composer.changedInstance(nav) | composer.changed(modeState);
            Object contentSlot = composer.rememberedValue();
            if (invalid || contentSlot == empty) {
                ListContent listContent = new ListContent(customers, search, refresh, syncStatus, catalog, colors, nav, modeState);
                composer.updateRememberedValue(listContent);
                contentSlot = listContent;
            }
            ActionCallback content = (ActionCallback) contentSlot;
            composer.end(false);
            AppComponents.screen("Clientes", "Clientes de tu ruta", null, drawerState, offlineInfo, null, null, null, content, composer,
                    flags << 3 & 0x1c00 | 0x36, 228);
        }
        ScopeUpdateRecord scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope = new ScreenRestart(ventas, nav, drawerState, changed, 2);
        }
    }

    public static final byte[] xorBytes(int offset1, int offset2, int length, byte[] a, byte[] b) {
        // The bounds are checked as a.length - length < offset1 rather than as a sum, so a large
        // offset cannot overflow the test. The result is a new array; a and b are only read.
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
     * The builder starts from every DEFAULT setting and module, so configure only has to set what
     * differs.
     */
    public static JsonFormat buildJsonConfig(ActionCallback configure) {
        DefaultJson from = DefaultJson.DEFAULT;
        Intrinsics.checkNotNullParameter(from, "from");
        JsonBuilder builder = new JsonBuilder();
        JsonConfig jsonConfiguration = from.configuration;
        builder.encodeDefaults = jsonConfiguration.encodeDefaults;
        builder.explicitNulls = jsonConfiguration.explicitNulls;
        builder.ignoreUnknownKeys = jsonConfiguration.ignoreUnknownKeys;
        String indent = builder.prettyPrintIndent = jsonConfiguration.prettyPrintIndent;
        builder.classDiscriminator = jsonConfiguration.classDiscriminator;
        builder.discriminatorMode = jsonConfiguration.discriminatorMode;
        builder.allowSpecialFloats = jsonConfiguration.allowSpecialFloats;
        builder.serializersModule = from.module;
        configure.invoke(builder);
        if (!Intrinsics.areEqual(indent, "    ")) {
            throw new IllegalArgumentException("Indent should not be specified when default printing mode is used");
        }
        JsonConfig config = new JsonConfig(builder.encodeDefaults, builder.ignoreUnknownKeys, builder.explicitNulls, builder.prettyPrintIndent,
                builder.classDiscriminator, builder.allowSpecialFloats, builder.discriminatorMode);
        ModuleSet module = builder.serializersModule;
        Intrinsics.checkNotNullParameter(module, "module");
        return new JsonFormat(config, module);
    }

    /**
     * Both arrays must have the same length; two empty arrays give an empty result.
     */
    public static final byte[] xorBytesSameLength(byte[] a, byte[] b) {
        if (a.length != b.length) {
            throw new IllegalArgumentException("The lengths of x and y should match.");
        } else {
            return xorBytes(0, 0, a.length, a, b);
        }
    }

    public static final void renderTitle(UiModifier modifier, String label, String value, long color, Composer composer, int changed) {
        composer.startRestartGroup(-438229092);
        int flags = ((changed & 6) == 0 ? changed | (composer.changed(modifier) ? 4 : 2) : changed) | (composer.changed(value) ? 256 : 128)
                | (composer.changedLong(color) ? 2048 : 1024);
        if ((flags & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ColumnPolicy policy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0);
            int keyHash = composer.compoundKeyHash;
            LocalMap locals = composer.currentLocalMap();
            UiModifier materialized = ModifierTools.materialize(composer, modifier);
            NodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.applySetter(composer, policy, NodeSetters.setPolicy);
            ComposeHelpers.applySetter(composer, locals, NodeSetters.setLocals);
            KeyHashSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeHelpers.applySetter(composer, materialized, NodeSetters.setModifier);
            // Locale.ROOT keeps the upper-casing the same on every device locale.
            String upperLabel = label.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperLabel, "toUpperCase(...)");
            LocalKey themeLocal = ThemeLocals.theme;
            MaterialText.render(upperLabel, null, ((AppTheme) composer.consume(themeLocal)).scheme.colors.labelColor,
                    ((AppTheme) composer.consume(themeLocal)).sizes.labelSize, FontWeights.labelWeight, null, PreconditionChecks.em(1.2), null, 0L,
                    0, false, 0, 0, null, composer, 12779520, 0, 130898);
            MaterialText.render(value, null, color, PreconditionChecks.sp(20), FontWeights.valueWeight, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, flags >> 6 & 0xe | 0x30c00 | flags >> 3 & 0x380, 0, 131026);
            composer.end(true);
        }
        ScopeUpdateRecord scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope = new TitleRestart(modifier, label, value, color, changed);
        }
    }

    public static final void renderTabs(Object key, int index, PinnedItemList pinnedItems, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-2079116560);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changedInstance(key) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changedInt(index) ? 32 : 16;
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
            // There is one PinnedItem per key and pinnedItems pair, and its index is refreshed on
            // every composition.
            boolean invalid = composer.changed(key) | composer.changed(pinnedItems);
            Object itemSlot = composer.rememberedValue();
            EmptySlotKey empty = ComposerConstants.EMPTY;
            if (invalid || itemSlot == empty) {
                itemSlot = new PinnedItem(key, pinnedItems);
                composer.updateRememberedValue(itemSlot);
            }
            PinnedItem item = (PinnedItem) itemSlot;
            MutableIntState itemIndex = item.index;
            MutableState pinnedHandle = item.pinnedHandle;
            MutableState parentState = item.parent;
            itemIndex.setIntValue(index);
            ProvidableLocal pinnableLocal = SaveableLocals.registryLocal;
            PinnedItem parent = (PinnedItem) composer.consume(pinnableLocal);
            Snapshot snapshot = Snapshots.current();
            ActionCallback readObserver;
            if (snapshot != null) {
                readObserver = snapshot.readObserver();
            } else {
                readObserver = null;
            }
            // Parent and pin updates run outside observation. The previous snapshot and read
            // observer are restored in finally, even when pin or release throws.
            Snapshot previous = Snapshots.enterNonObservable(snapshot);
            try {
                if (parent != (PinnedItem) parentState.getValue()) {
                    parentState.setValue(parent);
                    // While this item holds pins, the old parent's pin is released and the new
                    // parent is pinned. The pinned handle then points at the new parent, or at
                    // null when there is none.
                    if (item.pinCount.getIntValue() > 0) {
                        PinnedItem pinned = (PinnedItem) pinnedHandle.getValue();
                        if (pinned != null) {
                            pinned.release();
                        }
                        if (parent != null) {
                            parent.pin();
                        } else {
                            parent = null;
                        }
                        pinnedHandle.setValue(parent);
                    }
                }
            } finally {
                Snapshots.restore(snapshot, previous, readObserver);
            }
            boolean itemChanged = composer.changed(item);
            Object disposerSlot = composer.rememberedValue();
            if (itemChanged || disposerSlot == empty) {
                disposerSlot = new PinDisposer(9, item);
                composer.updateRememberedValue(disposerSlot);
            }
            // The disposer is tied to item and recreated together with it.
            ComposeHelpers.disposableEffect(item, (ActionCallback) disposerSlot, composer);
            // Nested content reads this item as its parent through the registry local.
            ComposeHelpers.provideLocal(pinnableLocal.provides(item), content, composer, flags >> 6 & 0x70 | 8);
        }
        ScopeUpdateRecord scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope = new PinnedItemRestart(key, index, pinnedItems, content, changed);
        }
    }

    public static final void loadRequestStatus(LoadRequest request, Composer composer, int changed) {
        composer.startRestartGroup(-320211724);
        if ((((composer.changedInstance(request) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Palette colors = ((AppTheme) composer.consume(ThemeLocals.theme)).scheme.colors;
            // True only when the request has pickings and every one of them is "done".
            boolean allDone;
            if (!request.pickings.isEmpty()) {
                allDone = true;
                Iterator iterator = request.pickings.iterator();
                while (iterator.hasNext()) {
                    if (!Intrinsics.areEqual(((LoadPicking) iterator.next()).state, "done")) {
                        allDone = false;
                        break;
                    }
                }
            } else {
                allDone = false;
            }
            AppComponents.card(null, null, 0L, 0.0F, 0L, null,
                    Lambdas.create(89887243, new HomeScreenContent(request, colors, allDone, 3), composer), composer, 1572864, 63);
        }
        ScopeUpdateRecord scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope = new RequestRestart(changed, 3, request);
        }
    }

    public static final void aprobacionesScreen(Couple ventas, CartItemHandler nav, TopBarAction drawerState, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(ventas, "ventas");
        OfflineSalesRepository repository = (OfflineSalesRepository) ventas.second;
        AppDependencies deps = (AppDependencies) ventas.first;
        Intrinsics.checkNotNullParameter(nav, "nav");
        composer.startRestartGroup(-249048714);
        int flags = changed | (composer.changedInstance(ventas) ? 4 : 2) | (composer.changedInstance(nav) ? 32 : 16)
                | (composer.changedInstance(drawerState) ? 256 : 128);
        if ((flags & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyList emptyList = EmptyList.INSTANCE;
            // The initial value is (empty list, null), so loadRequests stays null until the first
            // emission.
            State requestsState = ComposeHelpers.collectAsState(repository.loadRequests, new ResultPair(emptyList, null), null, composer, 48, 2);
            OperationFlow operations = repository.operations;
            MutableValue loadOps = ComposeHelpers.collectAsState(new CombinedFlow(operations, "load", null, 2), emptyList, null, composer, 48, 2);
            MutableValue syncStatus = ComposeHelpers.collectState(deps.sync.status, composer);
            MutableValue prefsState = ComposeHelpers.collectState((StateSource) deps.prefs.state, composer);
            composer.startReplaceGroup(1566434078);
            Object selectionSlot = composer.rememberedValue();
            EmptySlotKey empty = ComposerConstants.EMPTY;
            if (selectionSlot == empty) {
                selectionSlot = ComposeHelpers.mutableStateOf(null, EmptySlotKey.statePolicy);
                composer.updateRememberedValue(selectionSlot);
            }
            MutableValue selection = (MutableValue) selectionSlot;
            composer.end(false);
            composer.startReplaceGroup(1566436213);
            boolean ventasChanged = composer.changedInstance(ventas);
            Object refreshSlot = composer.rememberedValue();
            if (ventasChanged || refreshSlot == empty) {
                refreshSlot = new RefreshTask(ventas, null, 1);
                composer.updateRememberedValue(refreshSlot);
            }
            ActionCallback refreshTask = (ActionCallback) refreshSlot;
            composer.end(false);
            VentasUtilsKt.launchSync(ventas, null, refreshTask, composer, flags & 0xe, 2);
            ResultPair value = (ResultPair) requestsState.getValue();
            List requests = (List) value.first;
            LoadRequests loadRequests = (LoadRequests) value.second;
            OfflineInfo offlineInfo = VentasUtilsKt.offlineInfo(deps, composer);
            ComposableLambda navIcon = Lambdas.create(-729843047, new NavIconContent(nav, 1), composer);
            ComposableLambda actions = Lambdas.create(-1249135334, new ActionsContent(ventas, selection, prefsState, 5), composer);
            composer.startReplaceGroup(1566460828);
            boolean invalid = composer.changedInstance(loadRequests) | composer.changed(loadOps) | composer.changedInstance(nav)
                    | composer.changedInstance(requests) | composer.changed(syncStatus) | composer.changedInstance(ventas);
            Object contentSlot = composer.rememberedValue();
            if (invalid || contentSlot == empty) {
                ApprovalsContent approvalsContent = new ApprovalsContent(loadRequests, requests, loadOps, nav, selection, syncStatus, ventas);
                composer.updateRememberedValue(approvalsContent);
                contentSlot = approvalsContent;
            }
            ActionCallback content = (ActionCallback) contentSlot;
            composer.end(false);
            AppComponents.screen("Mis Aprobaciones", "Solicitudes de carga a la camioneta", null, drawerState, offlineInfo, null, navIcon, actions,
                    content, composer, flags << 3 & 0x1c00 | 0xd80036, 36);
        }
        ScopeUpdateRecord scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope = new ScreenRestart(ventas, nav, drawerState, changed, 1);
        }
    }

    public static final void renderValidation(AppDependencies deps, FormInput input, ActionCallback validate, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(validate, "validate");
        composer.startRestartGroup(1256334712);
        int flags = changed | (composer.changedInstance(deps) ? 4 : 2) | (composer.changed(input) ? 32 : 16)
                | (composer.changedInstance(validate) ? 256 : 128);
        if ((flags & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Session session = deps.session;
            LocalKey themeLocal = ThemeLocals.theme;
            Palette colors = ((AppTheme) composer.consume(themeLocal)).scheme.colors;
            ThemeScheme scheme = ((AppTheme) composer.consume(themeLocal)).scheme;
            Object[] noInputs = new Object[0];
            composer.startReplaceGroup(8963717);
            int inputFlags = flags & 0x70;
            // (flags & 0x70) == 32 means input changed. The initial-value factory is rebuilt then,
            // or when the session changes.
            boolean primaryInvalid = inputFlags == 32 | composer.changedInstance(session);
            Object primarySlot = composer.rememberedValue();
            EmptySlotKey empty = ComposerConstants.EMPTY;
            if (primaryInvalid || primarySlot == empty) {
                primarySlot = new InitialValueFactory(input, session, 6);
                composer.updateRememberedValue(primarySlot);
            }
            Action0 primaryInit = (Action0) primarySlot;
            composer.end(false);
            MutableValue primaryText = (MutableValue) CommonUtils.rememberSaveable(noInputs, null, primaryInit, composer, 0, 6);
            Object[] noInputs1 = new Object[0];
            composer.startReplaceGroup(8967522);
            boolean secondaryInvalid = inputFlags == 32 | composer.changedInstance(session);
            Object secondarySlot = composer.rememberedValue();
            if (secondaryInvalid || secondarySlot == empty) {
                secondarySlot = new InitialValueFactory(input, session, 7);
                composer.updateRememberedValue(secondarySlot);
            }
            Action0 secondaryInit = (Action0) secondarySlot;
            composer.end(false);
            MutableValue secondaryText = (MutableValue) CommonUtils.rememberSaveable(noInputs1, null, secondaryInit, composer, 0, 6);
            Object[] noInputs2 = new Object[0];
            composer.startReplaceGroup(8971291);
            boolean sessionChanged = composer.changedInstance(session);
            Object sessionSlot = composer.rememberedValue();
            if (sessionChanged || sessionSlot == empty) {
                sessionSlot = new SessionValue(1, session);
                composer.updateRememberedValue(sessionSlot);
            }
            Action0 sessionInit = (Action0) sessionSlot;
            composer.end(false);
            MutableValue sessionText = (MutableValue) CommonUtils.rememberSaveable(noInputs2, null, sessionInit, composer, 0, 6);
            Object[] noInputs3 = new Object[0];
            composer.startReplaceGroup(8973924);
            Object flagSlot = composer.rememberedValue();
            if (flagSlot == empty) {
                flagSlot = new InitialValueFactory(8);
                composer.updateRememberedValue(flagSlot);
            }
            Action0 flagInit = (Action0) flagSlot;
            composer.end(false);
            MutableValue flagState = (MutableValue) CommonUtils.rememberSaveable(noInputs3, null, flagInit, composer, 3072, 6);
            Object[] noInputs4 = new Object[0];
            composer.startReplaceGroup(8975719);
            Object optionSlot = composer.rememberedValue();
            if (optionSlot == empty) {
                optionSlot = new InitialValueFactory(9);
                composer.updateRememberedValue(optionSlot);
            }
            Action0 optionInit = (Action0) optionSlot;
            composer.end(false);
            MutableValue optionState = (MutableValue) CommonUtils.rememberSaveable(noInputs4, null, optionInit, composer, 3072, 6);
            Object[] noInputs5 = new Object[0];
            composer.startReplaceGroup(8977647);
            Object noteSlot = composer.rememberedValue();
            if (noteSlot == empty) {
                noteSlot = new InitialValueFactory(10);
                composer.updateRememberedValue(noteSlot);
            }
            Action0 noteInit = (Action0) noteSlot;
            composer.end(false);
            MutableValue noteState = (MutableValue) CommonUtils.rememberSaveable(noInputs5, null, noteInit, composer, 3072, 6);
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == empty) {
                ScopeRef createdScope = ComposeHelpers.createScope(composer);
                ScopeHolder holder = new ScopeHolder(createdScope);
                composer.updateRememberedValue(holder);
                scopeSlot = holder;
            }
            ScopeRef scope = ((ScopeHolder) scopeSlot).scope;
            ComposableLambda body = Lambdas.create(245397621,
                    new FormContent(colors, optionState, primaryText, secondaryText, sessionText, flagState, noteState, input, scope, deps,
                            validate), composer);
            composer.startReplaceGroup(9013484);
            boolean actionsInvalid = composer.changed(scheme) | composer.changed(colors) | inputFlags == 32 | composer.changed(primaryText)
                    | composer.changed(secondaryText) | composer.changed(sessionText) | composer.changed(flagState);
            Object actionsSlot = composer.rememberedValue();
            if (actionsInvalid || actionsSlot == empty) {
                FormActions formActions = new FormActions(input, scheme, colors, primaryText, secondaryText, sessionText, flagState);
                composer.updateRememberedValue(formActions);
                actionsSlot = formActions;
            }
            ActionCallback actions = (ActionCallback) actionsSlot;
            composer.end(false);
            AppComponents.screen(null, null, null, null, null, null, body, null, actions, composer, 1572864, 191);
        }
        ScopeUpdateRecord scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope = new ActionInvoker(deps, input, validate, changed, 0);
        }
    }

    public static final void renderOrder(Order order, Action0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1752729335);
        int flags = (composer.changedInstance(order) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        if ((flags & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppComponents.card(null, onClick, 0L, 0.0F, 0L, null, Lambdas.create(-20938688, new OrderCardContent(4, order), composer), composer,
                    flags & 0x70 | 0x180000, 61);
        }
        ScopeUpdateRecord scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope = new OrderActionInvoker(order, onClick, changed, 2);
        }
    }

    public static final void ordersScreen(Couple ventas, CartItemHandler nav, String mode, TopBarAction drawerState, Composer composer, int changed) {
        EmptySlotKey policy = EmptySlotKey.statePolicy;
        Intrinsics.checkNotNullParameter(ventas, "ventas");
        AppDependencies deps = (AppDependencies) ventas.first;
        OfflineSalesRepository repository = (OfflineSalesRepository) ventas.second;
        Intrinsics.checkNotNullParameter(nav, "nav");
        composer.startRestartGroup(-1009762797);
        int flags = changed | (composer.changedInstance(ventas) ? 4 : 2) | (composer.changedInstance(nav) ? 32 : 16)
                | (composer.changed(mode) ? 256 : 128) | (composer.changedInstance(drawerState) ? 2048 : 1024);
        if ((flags & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SaleModeText modeText = SaleModes.forMode(mode);
            composer.startReplaceGroup(2100053310);
            int modeFlags = flags & 0x380;
            boolean modeChanged = modeFlags == 256;
            Object ordersSlot = composer.rememberedValue();
            EmptySlotKey empty = ComposerConstants.EMPTY;
            // The flow is keyed by "ventas.orders:" plus mode and rebuilt only when mode changes
            // (modeFlags == 256). The same mode keeps one subscription across recompositions,
            // while a new mode switches to its own stored list.
            if (modeChanged || ordersSlot == empty) {
                String key = "ventas.orders:".concat(mode);
                CombinedFlow storedOrders = repository.store.observe(key, AbstractTicketDecoder.createListSerializer(Order.Companion.serializer()));
                FilteredFlow filtered = new FilteredFlow(2, storedOrders);
                QueueFlow queue = repository.queue;
                OrderSyncSelector selector = new OrderSyncSelector(mode, null);
                CombinedFlow ordersFlow = new CombinedFlow(filtered, queue, selector);
                composer.updateRememberedValue(ordersFlow);
                ordersSlot = ordersFlow;
            }
            FlowSource ordersSource = (FlowSource) ordersSlot;
            composer.end(false);
            EmptyList emptyList = EmptyList.INSTANCE;
            MutableValue orders = ComposeHelpers.collectAsState(ordersSource, emptyList, null, composer, 48, 2);
            composer.startReplaceGroup(2100056198);
            boolean opsInvalid = modeFlags == 256;
            Object opsSlot = composer.rememberedValue();
            // The operations flow follows the same rule and is rebuilt only for a new mode.
            if (opsInvalid || opsSlot == empty) {
                OperationFlow operations = repository.operations;
                opsSlot = new CombinedFlow(operations, "sale", mode, 2);
                composer.updateRememberedValue(opsSlot);
            }
            FlowSource opsSource = (FlowSource) opsSlot;
            composer.end(false);
            MutableValue saleOps = ComposeHelpers.collectAsState(opsSource, emptyList, null, composer, 48, 2);
            MutableValue queued = ComposeHelpers.collectAsState(repository.queue, emptyList, null, composer, 48, 2);
            MutableValue syncStatus = ComposeHelpers.collectState(deps.sync.status, composer);
            Object[] noInputs = new Object[0];
            composer.startReplaceGroup(2100063497);
            Object searchSlot = composer.rememberedValue();
            if (searchSlot == empty) {
                searchSlot = new InitialValueFactory(18);
                composer.updateRememberedValue(searchSlot);
            }
            Action0 searchInit = (Action0) searchSlot;
            composer.end(false);
            MutableValue search = (MutableValue) CommonUtils.rememberSaveable(noInputs, null, searchInit, composer, 3072, 6);
            composer.startReplaceGroup(2100064829);
            Object selectionSlot = composer.rememberedValue();
            if (selectionSlot == empty) {
                selectionSlot = ComposeHelpers.mutableStateOf(null, policy);
                composer.updateRememberedValue(selectionSlot);
            }
            MutableValue selection = (MutableValue) selectionSlot;
            composer.end(false);
            composer.startReplaceGroup(2100066682);
            Object confirmationSlot = composer.rememberedValue();
            if (confirmationSlot == empty) {
                confirmationSlot = ComposeHelpers.mutableStateOf(null, policy);
                composer.updateRememberedValue(confirmationSlot);
            }
            MutableValue confirmation = (MutableValue) confirmationSlot;
            composer.end(false);
            Action0 refresh = VentasUtilsKt.rememberRefresh(ventas, composer);
            composer.startReplaceGroup(2100070358);
            boolean ventasChanged = composer.changedInstance(ventas);
            int ventasFlags = flags & 0xe;
            boolean loadInvalid = modeFlags == 256 | ventasChanged;
            Object loadSlot = composer.rememberedValue();
            // The load task depends on both mode and ventas and is rebuilt when either changes.
            if (loadInvalid || loadSlot == empty) {
                loadSlot = new LoadTask(ventas, mode, null, 3);
                composer.updateRememberedValue(loadSlot);
            }
            ActionCallback loadTask = (ActionCallback) loadSlot;
            composer.end(false);
            VentasUtilsKt.launchSync(ventas, mode, loadTask, composer, ventasFlags | flags >> 3 & 0x70, 0);
            String title = modeText.listTitle;
            OfflineInfo offlineInfo = VentasUtilsKt.offlineInfo(deps, composer);
            ComposableLambda navIcon = Lambdas.create(-758508490, new ActionsContent(modeText, nav, mode, 6), composer);
            ComposableLambda actions = Lambdas.create(527973815, new TopActions(ventas, modeText, mode, selection, confirmation), composer);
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
            ActionCallback content = (ActionCallback) contentSlot;
            composer.end(false);
            AppComponents.screen(title, null, null, drawerState, offlineInfo, null, navIcon, actions, content, composer, flags & 0x1c00 | 0xd80000, 38);
        }
        ScopeUpdateRecord scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope = new OrdersRestart(ventas, nav, mode, drawerState, changed);
        }
    }

    public static final void conflictRow(OutboxEntry entry, Action0 onRetry, Action0 onDiscard, Action0 onOpen, Action0 onClick, Composer composer,
                                         int changed, int defaults) {
        String status = entry.status;
        Intrinsics.checkNotNullParameter(onRetry, "onRetry");
        Intrinsics.checkNotNullParameter(onDiscard, "onDiscard");
        composer.startRestartGroup(1255610424);
        boolean entryChanged = composer.changedInstance(entry);
        int conflictBorder = 2;
        int dirty = changed | (entryChanged ? 4 : 2) | (composer.changedInstance(onRetry) ? 32 : 16) | (composer.changedInstance(onDiscard) ? 256 : 128)
                | (composer.changedInstance(onOpen) ? 2048 : 1024);
        int clickDefault = defaults & 0x10;
        int flags;
        Action0 click;
        // Bit 0x10 of defaults means onClick was not passed; the card then gets no click handler.
        if (clickDefault != 0) {
            flags = dirty | 0x6000;
            click = onClick;
        } else {
            click = onClick;
            flags = dirty | (composer.changedInstance(onClick) ? 16384 : 8192);
        }
        if ((flags & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            click = clickDefault != 0 ? null : click;
            Palette colors = ((AppTheme) composer.consume(ThemeLocals.theme)).scheme.colors;
            boolean conflict = Intrinsics.areEqual(status, "conflict");
            boolean synced = Intrinsics.areEqual(status, "synced");
            // The "conflict" status uses the conflict color and a border of 2; any other status
            // uses the card color and 1.
            long background = conflict ? colors.conflictColor : colors.cardColor;
            float border = !conflict ? 1 : conflictBorder;
            AppComponents.card(null, click, background, border, 0L, null,
                    Lambdas.create(-1315023743, new ConflictRowContent(conflict, entry, colors, synced, onOpen, onRetry, onDiscard), composer),
                    composer, flags >> 9 & 0x70 | 0x180000, 49);
        }
        ScopeUpdateRecord scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope = new ConflictRowRestart(entry, onRetry, onDiscard, onOpen, click, changed, defaults);
        }
    }

    public static final void porEnviarScreen(AppDependencies deps, Action0 onBack, Composer composer, int changed) {
        SyncState sync = deps.sync;
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        composer.startRestartGroup(1104925597);
        int flags = (composer.changedInstance(deps) ? 4 : 2) | changed | (composer.changedInstance(onBack) ? 32 : 16);
        if ((flags & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MutableValue pending = ComposeHelpers.collectAsState(sync.pending, EmptyList.INSTANCE, null, composer, 48, 2);
            MutableValue syncStatus = ComposeHelpers.collectState(sync.status, composer);
            MutableValue prefsState = ComposeHelpers.collectState((StateSource) deps.prefs.state, composer);
            Object scopeSlot = composer.rememberedValue();
            EmptySlotKey empty = ComposerConstants.EMPTY;
            if (scopeSlot == empty) {
                ScopeRef createdScope = ComposeHelpers.createScope(composer);
                ScopeHolder holder = new ScopeHolder(createdScope);
                composer.updateRememberedValue(holder);
                scopeSlot = holder;
            }
            ScopeRef scope = ((ScopeHolder) scopeSlot).scope;
            ToastState toast = (ToastState) composer.consume(AppComponents.toastLocal);
            composer.startReplaceGroup(2141039744);
            Object selectionSlot = composer.rememberedValue();
            if (selectionSlot == empty) {
                selectionSlot = ComposeHelpers.mutableStateOf(null, EmptySlotKey.statePolicy);
                composer.updateRememberedValue(selectionSlot);
            }
            MutableValue selection = (MutableValue) selectionSlot;
            composer.end(false);
            OfflineInfo offlineInfo = VentasUtilsKt.offlineInfo(deps, composer);
            ComposableLambda header = Lambdas.create(576833306, new TopActions(prefsState, syncStatus, scope, deps, toast), composer);
            ComposableLambda actions = Lambdas.create(-621901959, new ActionsContent(selection, scope, deps, 0), composer);
            composer.startReplaceGroup(2141079359);
            boolean invalid = composer.changed(pending) | composer.changedInstance(scope) | composer.changedInstance(deps) | composer.changed(toast);
            Object contentSlot = composer.rememberedValue();
            if (invalid || contentSlot == empty) {
                FormActions pendingContent = new FormActions(pending, selection, scope, deps, toast);
                composer.updateRememberedValue(pendingContent);
                contentSlot = pendingContent;
            }
            ActionCallback content = (ActionCallback) contentSlot;
            composer.end(false);
            // onBack fills the slot the other screens give to drawerState.
            AppComponents.screen("Por enviar", null, null, onBack, offlineInfo, null, header, actions, content, composer,
                    flags << 6 & 0x1c00 | 0xd80006, 38);
        }
        ScopeUpdateRecord scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope = new OrderActionInvoker(deps, onBack, changed, 0);
        }
    }

    public static final void catalogoScreen(Couple ventas, TopBarAction drawerState, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(ventas, "ventas");
        AppDependencies deps = (AppDependencies) ventas.first;
        OfflineSalesRepository repository = (OfflineSalesRepository) ventas.second;
        composer.startRestartGroup(1415664860);
        int flags = (composer.changedInstance(ventas) ? 4 : 2) | changed | (composer.changedInstance(drawerState) ? 32 : 16);
        if ((flags & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            State modeState = ComposeHelpers.collectState(repository.mode, composer);
            MutableValue catalog = ComposeHelpers.collectState(repository.catalog, composer);
            MutableValue syncStatus = ComposeHelpers.collectState(deps.sync.status, composer);
            Object[] noInputs = new Object[0];
            composer.startReplaceGroup(598534088);
            Object searchSlot = composer.rememberedValue();
            EmptySlotKey empty = ComposerConstants.EMPTY;
            if (searchSlot == empty) {
                searchSlot = new InitialValueFactory(21);
                composer.updateRememberedValue(searchSlot);
            }
            Action0 searchInit = (Action0) searchSlot;
            composer.end(false);
            MutableValue search = (MutableValue) CommonUtils.rememberSaveable(noInputs, null, searchInit, composer, 3072, 6);
            Object[] noTabInputs = new Object[0];
            composer.startReplaceGroup(598535946);
            Object tabSlot = composer.rememberedValue();
            if (tabSlot == empty) {
                tabSlot = new InitialValueFactory(17);
                composer.updateRememberedValue(tabSlot);
            }
            Action0 tabInit = (Action0) tabSlot;
            composer.end(false);
            MutableIntState tab = (MutableIntState) CommonUtils.rememberSaveable(noTabInputs, null, tabInit, composer, 3072, 6);
            Action0 refresh = VentasUtilsKt.rememberRefresh(ventas, composer);
            CatalogSnapshot snapshot = (CatalogSnapshot) catalog.getValue();
            Home home;
            Ref ref;
            if (snapshot != null && (home = snapshot.data.home) != null) {
                ref = home.refFor((String) modeState.getValue());
            } else {
                ref = null;
            }
            CatalogSnapshot current = (CatalogSnapshot) catalog.getValue();
            List products;
            if (current != null) {
                products = CatalogSnapshot.products(current, (String) modeState.getValue(), (String) search.getValue(), null, tab.getIntValue() == 0, 20);
            } else {
                products = null;
            }
            // The product list is empty until the catalog is loaded; tab 0 is passed as true.
            if (products == null) {
                products = EmptyList.INSTANCE;
            }
            Palette colors = ((AppTheme) composer.consume(ThemeLocals.theme)).scheme.colors;
            String subtitle;
            // A subtitle appears only when the catalog has a home reference for the current mode.
            if (ref != null) {
                String mode = (String) modeState.getValue();
                subtitle = SaleModes.forMode(mode).label + " \u00b7 " + ref.name;
            } else {
                subtitle = null;
            }
            OfflineInfo offlineInfo = VentasUtilsKt.offlineInfo(deps, composer);
            composer.startReplaceGroup(598550329);
            boolean invalid = composer.changed(catalog) | composer.changed(ref) | composer.changed(search) | composer.changed(refresh)
                    | composer.changed(syncStatus) | composer.changed(tab) | composer.changedInstance(products) | composer.changed(colors);
            Object contentSlot = composer.rememberedValue();
            if (invalid || contentSlot == empty) {
                contentSlot = new ListContent(ref, products, catalog, search, refresh, syncStatus, tab, colors);
                composer.updateRememberedValue(contentSlot);
            }
            ActionCallback content = (ActionCallback) contentSlot;
            composer.end(false);
            AppComponents.screen("Cat\u00e1logo de Productos", subtitle, null, drawerState, offlineInfo, null, null, null, content, composer,
                    flags << 6 & 0x1c00 | 6, 228);
        }
        ScopeUpdateRecord scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope = new OrderActionInvoker(ventas, drawerState, changed, 1);
        }
    }

    public static final void ticketScreen(Couple ventas, Ticket ticket, Action0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-200112914);
        int flags = (composer.changedInstance(ventas) ? 4 : 2) | changed | (composer.changedInstance(ticket) ? 32 : 16);
        if ((flags & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            State catalog = ComposeHelpers.collectState(((OfflineSalesRepository) ventas.second).catalog, composer);
            // A null ticket draws nothing but still registers the restart below.
            if (ticket != null) {
                int ticketWidth = ((OfflineSalesRepository) ventas.second).ticketWidth();
                CatalogSnapshot snapshot = (CatalogSnapshot) catalog.getValue();
                OfflineData data;
                CompanyHeader companyHeader;
                if (snapshot != null && (data = snapshot.data) != null) {
                    companyHeader = data.companyHeader;
                } else {
                    companyHeader = null;
                }
                CatalogSnapshot current = (CatalogSnapshot) catalog.getValue();
                OfflineData currentData;
                RouteCfg routeCfg;
                boolean ticketFlag;
                // Company header and ticketFlag fall back to null and false until the catalog is
                // loaded.
                if (current != null && (currentData = current.data) != null && (routeCfg = currentData.routeCfg) != null) {
                    ticketFlag = routeCfg.ticketFlag;
                } else {
                    ticketFlag = false;
                }
                AbstractTicketDecoder.renderTicketPreview(ticket, ticketWidth, companyHeader, ticketFlag, onDismiss, composer, flags >> 3 & 0xe | 0x6000);
            }
        }
        ScopeUpdateRecord scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope = new ActionInvoker(ventas, ticket, onDismiss, changed, 6);
        }
    }

    /**
     * val1's raw bits go in the high 32 and val2's in the low 32; raw bits keep every NaN pattern.
     * The mask stops a negative pattern from sign-extending over the high half: packFloats(1f,
     * -0f) is 0x3F80000080000000.
     */
    public static final long packFloats(float val1, float val2) {
        long high = Float.floatToRawIntBits(val1);
        return Float.floatToRawIntBits(val2) & 0xffffffffL | high << 32;
    }

    public static final CartItemHandler createNavigator(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        CartItemHandler handler = new CartItemHandler(context);
        NavigatorNameRegistry navigatorNameRegistry = handler.navigators;
        // The graph navigator receives the registry it is added to; the screen and dialog
        // navigators follow it.
        navigatorNameRegistry.addNavigator(new GraphNavigator(navigatorNameRegistry));

        ScreenNavigator screenNavigator = new ScreenNavigator();
        handler.navigators.addNavigator(screenNavigator);

        DialogNavigator dialogNavigator = new DialogNavigator();
        handler.navigators.addNavigator(dialogNavigator);

        return handler;
    }

    /**
     * Given the size one dimension needs, this returns the largest size the other dimension can
     * still hold, leaving room for the + 1 on its max. 13 bits leave 18 (2^18 - 2 = 262142), 15
     * leave 16 (65534), 16 leave 15 (32766) and 18 leave 13 (8190). Sizes of 262143 and more
     * cannot be stored at all.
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
        if (x >= 262143) {
            throw new IllegalArgumentException(ComposeSupport.withInt(x, "Can't represent a size of ", " in Constraints"));
        }
        return 8190;
    }

    /**
     * This returns the stock of productId for mode, or 0 when the mode or product is missing. The
     * delta in fx is subtracted only when mode is exactly "onboard". The result can go below 0.
     */
    public static double balanceFor(OfflineData data, SaleEffects fx, String mode, int productId) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(fx, "fx");
        Intrinsics.checkNotNullParameter(mode, "mode");

        Map stockItems = (Map) data.stock.get(mode);
        double onboard = 0.0;
        Double stockValue;
        double stockValueDouble;

        if (stockItems != null && (stockValue = (Double) stockItems.get(productId)) != null) {
            stockValueDouble = stockValue;
        } else {
            stockValueDouble = 0.0;
        }

        if (mode.equals("onboard")) {
            Double onboardStock = (Double) fx.deltas.get(productId);
            if (onboardStock != null) {
                onboard = onboardStock;
            }
        }
        return stockValueDouble - onboard;
    }

    /**
     * These are the bits needed for a bound whose max is stored as max + 1. Values below 8191
     * (2^13 - 1) still fit in 13 bits after the + 1, below 32767 in 15, below 65535 in 16 and
     * below 262143 in 18. 255 marks a size no field can hold.
     */
    public static final int minBitsFor(int x) {
        return x < 8191 ? 13 : (x < 32767 ? 15 : (x < 65535 ? 16 : (x < 262143 ? 18 : 255)));
    }

    // Writes one trie node over the sorted byte sequences in [fromIndex, toIndex): a select node when they
    // differ at byteIndex, otherwise a scan node for their shared prefix.
    public static void writeTrie(long nodeOffset, DataBuffer node, int byteIndex, ArrayList values, int fromIndex, int toIndex, ArrayList indexes) {
        // At least one value is required, and every value in the range must be at least byteIndex
        // bytes long.
        if (fromIndex >= toIndex) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        for (int i = fromIndex; i < toIndex; i++) {
            if (((ByteSeq) values.get(i)).size() < byteIndex) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        ByteSeq from = (ByteSeq) values.get(fromIndex);
        ByteSeq to = (ByteSeq) values.get(toIndex - 1);
        int prefixIndex;
        // A value that ends exactly at byteIndex is a prefix of the others. Because the list is
        // sorted it comes first, and its index becomes this node's own result. -1 means no value
        // ends here.
        if (byteIndex == from.size()) {
            prefixIndex = ((Number) indexes.get(fromIndex)).intValue();
            fromIndex++;
            from = (ByteSeq) values.get(fromIndex);
        } else {
            prefixIndex = -1;
        }
        // In a sorted range, equal first and last bytes at byteIndex mean every value shares that
        // byte. That is why only the two ends are compared to choose a scan node.
        if (from.getByte(byteIndex) != to.getByte(byteIndex)) {
            int selectChoiceCount = 1;
            for (int i = fromIndex + 1; i < toIndex; i++) {
                if (((ByteSeq) values.get(i - 1)).getByte(byteIndex) != ((ByteSeq) values.get(i)).getByte(byteIndex)) {
                    selectChoiceCount++;
                }
            }
            long size = node.size;
            long intSize = 4;
            // Offsets count 4-byte ints, so the byte size of node is divided by 4. A select node
            // takes 2 header ints plus one byte entry and one link per choice. With 3 choices, an
            // empty buffer and nodeOffset 0, the children start at int 8.
            long childNodesOffset = size / intSize + nodeOffset + 2 + selectChoiceCount * 2;
            node.writeInt(selectChoiceCount);
            node.writeInt(prefixIndex);
            for (int i = fromIndex; i < toIndex; i++) {
                byte rangeByte = ((ByteSeq) values.get(i)).getByte(byteIndex);
                if (i == fromIndex || rangeByte != ((ByteSeq) values.get(i - 1)).getByte(byteIndex)) {
                    // There is one entry per distinct byte, stored unsigned as 0 to 255, in the
                    // same order as the links written below.
                    node.writeInt(rangeByte & 0xff);
                }
            }
            DataBuffer childNodes = new DataBuffer();
            int rangeEnd;
            for (; fromIndex < toIndex; fromIndex = rangeEnd) {
                byte rangeByte = ((ByteSeq) values.get(fromIndex)).getByte(byteIndex);
                int rangeStart = rangeEnd = fromIndex + 1;
                while (true) {
                    if (rangeEnd >= toIndex) {
                        rangeEnd = toIndex;
                        break;
                    }
                    if (rangeByte != ((ByteSeq) values.get(rangeEnd)).getByte(byteIndex)) {
                        break;
                    }
                    rangeEnd++;
                }
                // A range holding a single value that ends right after this byte needs no child
                // node; its index is written in place.
                if (rangeStart == rangeEnd && byteIndex + 1 == ((ByteSeq) values.get(fromIndex)).size()) {
                    node.writeInt(((Number) indexes.get(fromIndex)).intValue());
                } else {
                    // Child links are written negated so a reader can tell them from value
                    // indexes, which are non-negative. Each child goes at the current end of
                    // childNodes, which is appended after this node's entries.
                    node.writeInt((int) (childNodes.size / intSize + childNodesOffset) * -1);
                    writeTrie(childNodesOffset, childNodes, byteIndex + 1, values, fromIndex, rangeEnd, indexes);
                }
            }
            node.writeAll(childNodes);
            return;
        }
        int min = Math.min(from.size(), to.size());
        int scanByteCount = 0;
        for (int i = byteIndex; i < min && from.getByte(i) == to.getByte(i); i++) {
            scanByteCount++;
        }
        long size = node.size;
        long intSize = 4;
        long childNodesOffset = size / intSize + nodeOffset + 2 + scanByteCount + 1L;
        // A negative count marks a scan node. For example, 3 shared bytes are written as -3,
        // followed by the prefix index, the 3 bytes, and one link or index; that last entry is the
        // + 1 in the offset above.
        node.writeInt(-scanByteCount);
        node.writeInt(prefixIndex);
        int scanEnd = byteIndex + scanByteCount;
        for (; byteIndex < scanEnd; byteIndex++) {
            node.writeInt(from.getByte(byteIndex) & 0xff);
        }
        // A single remaining value must end right after the shared bytes; otherwise this check
        // fails.
        if (fromIndex + 1 == toIndex) {
            if (scanEnd != ((ByteSeq) values.get(fromIndex)).size()) {
                throw new IllegalStateException("Check failed.");
            }
            node.writeInt(((Number) indexes.get(fromIndex)).intValue());
            return;
        }
        DataBuffer childNodes = new DataBuffer();
        // childNodes is still empty here, so the link points at childNodesOffset itself.
        node.writeInt((int) (childNodes.size / intSize + childNodesOffset) * -1);
        writeTrie(childNodesOffset, childNodes, scanEnd, values, fromIndex, toIndex, indexes);
        node.writeAll(childNodes);
    }

    /**
     * A name must be non-empty and use only '!' to '~', so space, tab, control characters and
     * non-ASCII are refused. The message always contains the name.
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
                throw new IllegalArgumentException(ByteRangeChecker.format("Unexpected char %#04x at %d in header name: %s", (int) c, i, name));
            }
        }
    }

    public abstract String decodeUtf8(int offset, int limit, byte[] bytes);

    public abstract int encodeUtf8(String text, byte[] out, int offset, int length);

    /**
     * The range is valid only when partialIsValidUtf8 returns 0 for all of it.
     */
    public boolean isValidUtf8(int offset, int limit, byte[] bytes) {
        return partialIsValidUtf8(offset, limit, bytes) == 0;
    }

    public abstract int partialIsValidUtf8(int offset, int limit, byte[] bytes);

    /**
     * Kind 8 hashes by the class display name, so all instances of one class agree. Other kinds
     * keep identity hashing.
     */
    @Override
    public int hashCode() {
        switch (kind) {
            case 8:
                return toString().hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 8:
                {
                    String name = Reflection.getOrCreateKotlinClass(getClass()).displayName();
                    Intrinsics.checkNotNull(name);
                    return name;
                }
            default:
                return super.toString();
        }
    }
}
