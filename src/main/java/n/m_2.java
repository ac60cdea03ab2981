package n;

/** A menu. */
public class m_2 {
}
