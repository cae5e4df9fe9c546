package de.eldemex.wohinduwillst.global.commands;

/**
 * Wraps an action that is performed by calling {@link #execute()}.
 *
 * @param <T> type the command relates to
 */
public abstract class ACommand<T> {
    /**
     * Subclasses put the whole action here; callers hold a command and run it later without
     * knowing what it does.
     */
    public abstract void execute();
}
