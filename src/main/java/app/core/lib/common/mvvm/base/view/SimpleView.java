package app.core.lib.common.mvvm.base.view;

/**
 * A page view that its presenter needs no callbacks from.
 */
public interface SimpleView {
}
