/*
 * Stand-in for the outside billing service (Google Play Billing), which is not part of this build:
 * purchase() answers unpaid. Only test code sets the private field, by reflection.
 */
package billing;

public class BillingStandIn {

    private static boolean paid = false;

    public static boolean purchase() {
        return paid;
    }
}
