package applist;

/**
 * Which of the two app lists a sorter orders.
 */
public enum AppListKind {
    USER,
    SYSTEM
}
