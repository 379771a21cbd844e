// Stand-in for com.bigkoo.pickerview.O00000oo.O0000Oo (obfuscated name kept as the app calls it),
// the time picker view of an outside picker library that no registry serves; the builder
// com.bigkoo.pickerview.O00000Oo.O00000Oo_2 makes it around a framework date or time dialog.
package com.bigkoo.pickerview.O00000oo;

import android.app.Dialog;

public class O0000Oo {

    private final Dialog dialog;

    /** Wraps the dialog the builder made. */
    public O0000Oo(Dialog dialog) {
        this.dialog = dialog;
    }

    /** Shows the picker. */
    public void O00000o() {
        dialog.show();
    }
}
