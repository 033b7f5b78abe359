/*
 * Opens one of two fixed legal pages through the captured UriHandler when invoked, with kind
 * picking the page.
 */
package app.paywall;


import androidx.compose.ui.platform.UriHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LegalLinkAction implements Function0<Object> {
    public final int kind;
    public final UriHandler opener;

    public LegalLinkAction(UriHandler opener, int kind) {
        this.kind = kind;
        this.opener = opener;
    }

    @Override
    public Object invoke() {
        // Kind 0 opens the terms page; every other kind, not only 1, opens the privacy page.
        switch (this.kind) {
            case 0: this.opener.openUri("https://legal.example/terms"); break;
            default: this.opener.openUri("https://legal.example/privacy"); break;
        }
        return Unit.INSTANCE;
    }
}
