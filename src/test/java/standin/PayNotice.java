/*
 * Test-side helper beside the backend stand-in (stubs/server): stands for WeChat's pay notice to
 * the backend, which the app never sends. The stand-in itself answers unpaid; only tests mark an
 * order paid, through this.
 */
package standin;

public final class PayNotice {

    private PayNotice() {
    }

    /** Marks every unpaid sub-order of order no paid (to receive), as the pay notice would. */
    public static void paid(StandInServer server, String no) {
        synchronized (server) {
            for (StandInServer.Order o : server.orders) {
                if (!o.no.equals(no)) continue;
                for (StandInServer.Sub sub : o.subs.values()) {
                    if (sub.state == StandInServer.UNPAID) {
                        sub.state = StandInServer.TO_RECEIVE;
                        sub.paid = System.currentTimeMillis();
                    }
                }
            }
        }
    }
}
