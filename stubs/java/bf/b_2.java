// Stand-in for uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal (tap-target prompt): a rectangular focal round the target.
package bf;

public class b_2 {
}
