package services;

/** The binder callback of a tag call; it works like ResultBinder. */
public class TagResultBinder extends ResultBinder {

    public TagResultBinder(tasks.ResultSource source) {
        super(0, source);
    }
}
