/*
 * Stand-in for the outside billing service (Google Play Billing), which is not part of this build:
 * purchase() always answers unpaid unless a test sets paid.
 */
package billing;

public class BillingStandIn {

    public static boolean paid = false;

    public static boolean purchase() {
        return paid;
    }
}
