package ui.draw;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DrawModifierNode;

public final class CustomDrawModifier extends Modifier.Node implements DrawModifierNode {
    public kotlin.jvm.functions.Function1 onDraw;

    // Content is not drawn here; the callback gets the scope to do it.
    @Override
    public final void draw(ContentDrawScope contentDrawScope) {
        // Unlike DrawBehindModifier, this does not call contentDrawScope.drawContent(), which is left to the
        // callback.
        this.onDraw.invoke(contentDrawScope);
    }
}
