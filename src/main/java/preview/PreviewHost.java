package preview;

/** The view that shows a camera preview; the surface hand-over only names it. */
public class PreviewHost {
}
