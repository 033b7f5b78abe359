package app.paywall;

import P5.y_2;

import K0.a1_2;
import K0.g0_2;

public final class LegalLinkAction implements c6.a_2 {
    public final int kind;
    public final a1_2 opener;

    public LegalLinkAction(a1_2 opener, int kind) {
        this.kind = kind;
        this.opener = opener;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: ((g0_2) this.opener).a("https://legal.example/terms"); break;
            default: ((g0_2) this.opener).a("https://legal.example/privacy"); break;
        }
        return y_2.a;
    }
}
