package ui.draw;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DrawModifierNode;

public final class DrawBehindModifier extends Modifier.Node implements DrawModifierNode {
    public kotlin.jvm.functions.Function1 onDraw;

    // Runs the callback first, then draws the content over it.
    @Override
    public final void draw(ContentDrawScope contentDrawScope) {
        // If onDraw throws, contentDrawScope.drawContent() is skipped for this pass.
        this.onDraw.invoke(contentDrawScope);
        contentDrawScope.drawContent();
    }
}
