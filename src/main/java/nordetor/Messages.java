/*
 * Gathers the program's Swing dialogs as static methods, each passing a null parent so JOptionPane
 * shows it over its default frame instead of an application window. Every dialog is modal and
 * blocks the calling thread until it is dismissed. Message methods return nothing, the two confirm
 * methods return JOptionPane's option code, and the two input methods return the typed text or
 * null; no state is kept between calls.
 */
package nordetor;

import javax.swing.JOptionPane;

public class Messages {                                                                                                      
                                                                                                                             
      /**
       * Purely informative: it returns nothing, so stopping the action is left to the caller.
       */
      public static void showNoFileOpenedError(){                                                                            
            JOptionPane.showMessageDialog(null, "Please open a valid file first.", "No File Selected", JOptionPane.ERROR_MESSAGE);
    }   
      
      /**
       * Returns the raw text, or null if the user cancels. min and max only appear in the prompt;
       * nothing here checks the entry. No icon is shown.
       */
      public static String showNumberInputDialog(int min, int max){
            return JOptionPane.showInputDialog(null, "Enter a value, "+min+"-"+max+".", "Enter Value", JOptionPane.PLAIN_MESSAGE);
    }
      
      /**
       * Names no range; the two-argument overload below puts the bounds into the text instead.
       */
      public static void showValidNumberError(){
            JOptionPane.showMessageDialog(null, "Please enter a valid number.", "Wrong Value", JOptionPane.ERROR_MESSAGE);
    }  
      
      /**
       * Bounds are joined with a hyphen, so (1, 64) reads "Enter a number, 1-64"; like the input
       * dialog, it reports the range but checks nothing.
       */
      public static void showValidNumberError(int min, int max){
            JOptionPane.showMessageDialog(null, "Enter a number, "+min+"-"+max, "Wrong Value", JOptionPane.ERROR_MESSAGE);
    }

    /**
     * Yes/No with an error icon; returns YES_OPTION (0), NO_OPTION (1), or CLOSED_OPTION (-1) when
     * the window is closed, so callers compare with those constants rather than treating the
     * result as a flag.
     */
    public static int showCreativeGameTypeError() {
        return JOptionPane.showConfirmDialog(null, "This file was originally created as a Creative \n"
                + "type level. You will not be able to do much with \n"
                + "this file. Would you like to continue?",
                "Creative Game Selected", JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE);
    }

    /**
     * Appends ex.getMessage(); an exception without a message shows the word null, because string
     * concatenation turns a null reference into "null".
     */
    public static void showUnknownExceptionMessage(Exception ex) {
        JOptionPane.showMessageDialog(null, "An unknown error has occured. Please contact\n"
                + "the developer and describe the actions that\n"
                + "took place to cause this error, or ignore\n"
                + "this error and continue on.\n\n"
                + "Exception:\n" + ex.getMessage(), "Unknown Error", JOptionPane.ERROR_MESSAGE);
    }
    
    /**
     * Same text as the Exception form, but takes an Error such as OutOfMemoryError, since Error is
     * not a subclass of Exception and cannot be passed to the method above.
     */
    public static void showUnknownErrorMessage(Error e) {
        JOptionPane.showMessageDialog(null, "An unknown error has occured. Please contact\n"
                + "the developer and describe the actions that\n"
                + "took place to cause this error, or ignore\n"
                + "this error and continue on.\n\n"
                + "Exception:\n" + e.getMessage(), "Unknown Error", JOptionPane.ERROR_MESSAGE);
    }
    /**
     * Uses ex.toString() rather than getMessage(), so the exception's class name comes first, e.g.
     * "java.io.IOException: " followed by its message.
     */
    public static void showFileSavingError (Exception ex){
        JOptionPane.showMessageDialog(null, "There was an error saving the file. Check to make\n"
                            + "sure the save location is correct in the option panel.\n\n"
                            + "Exception:\n" + ex.toString(), "Save Error", JOptionPane.ERROR_MESSAGE);
    }
    
    /**
     * PLAIN_MESSAGE shows no icon.
     */
    public static void showSuccessfulSave(){
                        JOptionPane.showMessageDialog(null, "Save Successful!",   "Success!", JOptionPane.PLAIN_MESSAGE);
    }
    public static void showFileNotFoundError(){
    JOptionPane.showMessageDialog(null,"Specified file wasn't found.","File Location Error",JOptionPane.ERROR_MESSAGE);

    }
    public static void showOutOfMemoryError(){
        JOptionPane.showMessageDialog(null,"Out of memory!","Memory Error",JOptionPane.ERROR_MESSAGE);
    }
    /**
     * Confirm with an error icon; closing the window gives CLOSED_OPTION, a third result distinct
     * from YES_OPTION and NO_OPTION.
     */
    public static int showSaveFirstPrompt(){
        return JOptionPane.showConfirmDialog(null, "Would you like to save first?",             
                "File already open", JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE);
    }
    
    /**
     * The \n breaks split the text onto separate lines in the dialog, as in the other multi-line
     * messages.
     */
    public static void showAuthenticationError(){
        JOptionPane.showMessageDialog(
                    null,
                    "Faild to authenticate the host with the\n"
                            + "credentials entered.\n\n"
                            + "Please try again.",
                    "Faild To Authenticate",
                    JOptionPane.ERROR_MESSAGE
                ); 
    }
    
    public static void showConnectedMessage(){
        JOptionPane.showMessageDialog(null,"Connected!","Seccessful Connection", JOptionPane.PLAIN_MESSAGE);
    }
    
    public static void showPathError(){
        JOptionPane.showMessageDialog(null, "Could not find the path to the minecraft worlds.", "Bad Path", JOptionPane.ERROR_MESSAGE);
    }
    
    
    public static void showSelectOperatingSystem(){
        JOptionPane.showMessageDialog(null, "Please select an operating system.", "Unknown Operating System", JOptionPane.ERROR_MESSAGE);
    }
    
    public static void showLargeFileWarning(){
        JOptionPane.showMessageDialog(null, "Warning, this file is extremely large and may\ntake awhile to process.", "LargeFileWarning", JOptionPane.WARNING_MESSAGE);
    }
    /**
     * Generic form; the overloads below append a feature name and, in the two-argument form, a
     * suggestion.
     */
    public static void showFeatureNotAvailable(){
        JOptionPane.showMessageDialog(null,"This feature is not available yet.","Feature Not Available",JOptionPane.WARNING_MESSAGE);    
    }
        public static void showFeatureNotAvailable(String feature){
        JOptionPane.showMessageDialog(null,"This feature is not available yet: "+ feature,"Feature Not Available",JOptionPane.WARNING_MESSAGE);    
    }
    /**
     * The suggestion follows a blank line after "Try ", so ("export", "saving") ends with "not
     * available yet: export", a blank line, then "Try saving.".
     */
    public static void showFeatureNotAvailable(String feature, String recommendation){
        JOptionPane.showMessageDialog(null,"This feature is not available yet: "+ feature + "\n\nTry " + recommendation + ".","Feature Not Available",JOptionPane.WARNING_MESSAGE);    
    }
    /**
     * Fixed text with no exception detail, unlike showFileSavingError, which appends
     * ex.toString().
     */
    public static void showErrorOverwritingFile(){
        JOptionPane.showMessageDialog(null, "There was an error saving the file",
                        "File Saving Error", JOptionPane.ERROR_MESSAGE);
    }
    
    public static void showSuccessfulTexturePackUpload(){
        JOptionPane.showMessageDialog(null, "The texture pack was successfully uploaded to\n"
                + "the device.", "Seccessful Upload", JOptionPane.PLAIN_MESSAGE);
    }
    
    public static void showFaultyTexturePackUpload(){
        JOptionPane.showMessageDialog(null, "The texture pack was  not successfully uploaded\n"
                + "to the device.", "Unseccessful Upload", JOptionPane.ERROR_MESSAGE);
    }
    
    public static void showErrorSavingImage(){
        JOptionPane.showMessageDialog(null, "There was an error saving the image.", "Image Saving Error", JOptionPane.ERROR_MESSAGE);
    }    
    
    /**
     * Returns the typed name, an empty string if OK is pressed with no text, or null on cancel or
     * close; nothing here trims or checks it.
     */
    public static String showMapNameDialog(){
        return JOptionPane.showInputDialog(null, "Enter a name for the map.","Map Name",JOptionPane.PLAIN_MESSAGE);
    }
    
}
