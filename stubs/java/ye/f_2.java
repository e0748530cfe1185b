// Stand-in for uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt.PromptStateChangeListener (tap-target prompt): told of each state.
package ye;

public interface f_2 {
    /** 1 revealing, 2 revealed, 3 focal pressed, 4 finished, 5 dismissing, 6 dismissed, 8 non-focal pressed */
    void a(h_2 prompt, int state);
}
