package services;

/** The binder callback of a tag call; it works like services.ResultBinder. */
public class TagResultBinder extends services.ResultBinder {

    public TagResultBinder(tasks.ResultSource source) {
        super(0, source);
    }
}
