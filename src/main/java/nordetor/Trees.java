/*
 * Holds no fields or behaviour; its only constructor does nothing.
 */
package nordetor;

public class Trees {

    public Trees() {
    }
}
