/*
 * Adds item click handling to a RecyclerView by attaching listeners to each child view as it is
 * attached. get stores one instance in the view's tag under item_click_support, so repeated calls
 * return the same helper. The constructor registers attachListener, which gives each newly
 * attached child the shared click and long-click listeners when a callback is set. Those listeners
 * map the clicked child to its adapter position and pass it on.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import tsd.music.harmonium.player.R;

public class ItemClickSupport {


    private final RecyclerView recyclerView;
    private OnItemClickListener clickCallback;
    private OnItemLongClickListener longClickCallback;

    private ItemClickSupport(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.recyclerView.setTag(R.id.item_click_support, this);
        // Field initializers run before the constructor body, so attachListener and the click
        // listeners already exist here.
        this.recyclerView.addOnChildAttachStateChangeListener(attachListener);
    }

    /**
     * Looks up the tag first so one RecyclerView never gets two helpers or two attach listeners.
     */
    public static ItemClickSupport get(RecyclerView view) {
        ItemClickSupport itemClickSupport = (ItemClickSupport) view.getTag(R.id.item_click_support);
        if (itemClickSupport == null)
            itemClickSupport = new ItemClickSupport(view);
        return itemClickSupport;
    }


    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            if (clickCallback != null) {
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while an adapter change
                // awaits layout, so callbacks should check for it.
                clickCallback.onItemClick(recyclerView,holder.getAdapterPosition(), view);
            }
        }

    };

    private View.OnLongClickListener longClickListener = new View.OnLongClickListener() {

        @Override
        public boolean onLongClick(View view) {
            if (longClickCallback != null) {
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
                // The returned value tells whether the long click was consumed; false with no
                // callback lets the view handle it further.
                return longClickCallback.onItemLongClick(recyclerView, holder.getAdapterPosition(), view);
            }
            return false;
        }

    };
    private RecyclerView.OnChildAttachStateChangeListener attachListener = new RecyclerView.OnChildAttachStateChangeListener() {

        @Override
        public void onChildViewDetachedFromWindow(View view) {

        }


        // Callbacks are checked only at attach time, so the listener must be set before rows
        // attach; rows already attached get no listener until they attach again.
        @Override
        public void onChildViewAttachedToWindow(View view) {
            if (clickCallback != null)
                view.setOnClickListener(clickListener);
            if (longClickCallback != null)
                view.setOnLongClickListener(longClickListener);
        }

    };


    public interface OnItemClickListener {
        void onItemClick(RecyclerView recyclerView, int position, View v);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(RecyclerView recyclerView, int position, View v);
    }

    /**
     * Returns this so calls can be chained after get.
     */
    public ItemClickSupport setOnItemClickListener(OnItemClickListener listener) {
        clickCallback = listener;
        return this;
    }
}
