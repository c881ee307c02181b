package app.vpn2

/** No connect attempt and no tunnel. */
object IdleState : VpnStatus() {
    override fun toString(): String = "Idle"
}
