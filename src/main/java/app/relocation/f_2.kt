/*
 * Node that joins the list of its BringIntoViewRequesterImpl in T and leaves it in U, so that a()
 * in that class reaches it while attached.
 */
package app.relocation

class f_2 : a_2() {
    @JvmField
    var N: BringIntoViewRequesterImpl? = null

    // Removes this node from its requester and adds it again
    override fun T() {
        val requester = N
        if (requester is BringIntoViewRequesterImpl) {
            requester.a.m(this)
        }
        if (requester is BringIntoViewRequesterImpl) {
            requester.a.b(this)
        }
        N = requester
    }

    override fun U() {
        val requester = N
        if (requester is BringIntoViewRequesterImpl) {
            requester.a.m(this)
        }
    }

}
