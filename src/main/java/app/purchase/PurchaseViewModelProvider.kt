package app.purchase

import c.o.B
import c.o.p

class PurchaseViewModelProvider(
        val owner: p,
        val qualifier: i.a.c.h.a_2?,
        val parameters: (() -> Any)?)
    : () -> B {
    /**
     * Resolves PurchaseViewModel scoped to owner, passing qualifier and parameters through.
     */
    override fun invoke(): B = i.a.b.a.b.a.b_2.a(owner, PurchaseViewModel::class, qualifier, parameters)
}
