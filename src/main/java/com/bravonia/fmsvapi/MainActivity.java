/*
 * Single activity that hosts every screen in one fragment container, with a title bar and a side
 * drawer for navigation. On start it shows the login screen when no user is stored, and otherwise
 * the home state. Drawer taps clear the back stack and push the chosen screen over the current
 * one, and a back stack listener restores the home title whenever the stack empties. Fragments
 * call the public methods here to set titles, lock the drawer, show errors and navigate.
 */
package com.bravonia.fmsvapi;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravonia.fmsvapi.Fragments.Attendance.AttendanceListFragment;
import com.bravonia.fmsvapi.Fragments.Attendance.CreateAttendanceFragment;
import com.bravonia.fmsvapi.Fragments.LoginFragment;
import com.bravonia.fmsvapi.Fragments.assignTask.AssignedTaskListFragment;
import com.bravonia.fmsvapi.Fragments.canteen.CanteenMenu;
import com.bravonia.fmsvapi.Fragments.circular_new.CircularNewFragment;
import com.bravonia.fmsvapi.Fragments.createBehavior.CreateBehaviorListFragment;
import com.bravonia.fmsvapi.Fragments.myLeaves.CreateMyLeaveFragment;
import com.bravonia.fmsvapi.Fragments.myLeaves.LeaveCreateFragment_Old;
import com.bravonia.fmsvapi.Fragments.payment.PaymentFinalFragment;
import com.bravonia.fmsvapi.Utils.Common_Methods;
import com.bravonia.fmsvapi.Utils.ConnectionUtil;
import com.bravonia.fmsvapi.api.WebApiClient;
import com.bravonia.fmsvapi.response.Login_Response_Table;
import com.bravonia.fmsvapi.response.StudentAttendanceMonth_Table;
import com.bravonia.fmsvapi.response.StudentAttendanceMonth_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MainActivity extends AppCompatActivity {
    /** The drawer's entries, one per screen; onDrawerItemClicked opens them by label. */
    static final String[] DRAWER_ITEMS = {"My attendance", "Take attendance", "Canteen menu", "Tasks", "Circulars", "Behaviour",
            "Apply for leave", "Apply for leave (old form)", "Fee payment", "Logout"};

    /**
     * Public so fragments can anchor snackbars on it.
     */
    public RelativeLayout rl_main;
    DrawerLayout drawerLayout;
    View llTitleBar;
    TextView tvTitle;
    Button btnTitleLeft;
    ListView lvDrawer;
    /**
     * Set by setTitle; 2 makes the left title button go back, and any other value makes it open
     * the drawer.
     */
    int titleType = 1;
    Common_Methods methods = new Common_Methods();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        rl_main = findViewById(R.id.rl_main);
        drawerLayout = findViewById(R.id.drawer_layout);
        llTitleBar = findViewById(R.id.llTitleBar);
        tvTitle = findViewById(R.id.tvTitle);
        btnTitleLeft = findViewById(R.id.btnTitleLeft);
        lvDrawer = findViewById(R.id.lvDrawer);

        lvDrawer.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, DRAWER_ITEMS));
        lvDrawer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                drawerLayout.closeDrawer(GravityCompat.START);
                // The adapter shows DRAWER_ITEMS itself, so position indexes the same array, and
                // each label must match a case string in onDrawerItemClicked exactly.
                onDrawerItemClicked(DRAWER_ITEMS[position]);
            }
        });
        btnTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (titleType == 2) {
                    onBackPressed();
                } else {
                    drawerLayout.openDrawer(GravityCompat.START);
                }
            }
        });
        // Whenever the stack empties, including after clearBackStack or Back from the first
        // screen, the home title and the unlocked drawer return.
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                    showHome();
                }
            }
        });

        // A stored login user skips the login screen.
        if (Common_Methods.getLoginUser(this) == null) {
            showLogin();
        } else {
            showHome();
        }
    }

    void onDrawerItemClicked(String item) {
        // Pops every screen first, so each drawer entry starts from an empty stack and Back from
        // it returns home.
        clearBackStack();
        switch (item) {
            case "My attendance":
                showMyAttendance();
                break;
            case "Take attendance":
                pushFragmentDontIgnoreCurrent(new CreateAttendanceFragment(), 0);
                break;
            case "Canteen menu":
                CanteenMenu.open(this);
                break;
            case "Tasks":
                pushFragmentDontIgnoreCurrent(new AssignedTaskListFragment(), 0);
                break;
            case "Circulars":
                pushFragmentDontIgnoreCurrent(new CircularNewFragment(), 0);
                break;
            case "Behaviour":
                pushFragmentDontIgnoreCurrent(new CreateBehaviorListFragment(), 0);
                break;
            case "Apply for leave":
                pushFragmentDontIgnoreCurrent(new CreateMyLeaveFragment(), 0);
                break;
            case "Apply for leave (old form)":
                pushFragmentDontIgnoreCurrent(new LeaveCreateFragment_Old(), 0);
                break;
            case "Fee payment":
                pushFragmentDontIgnoreCurrent(new PaymentFinalFragment(), 0);
                break;
            case "Logout":
                // Deletes the stored login rows so that the next start also shows the login
                // screen, then replaces the container with it.
                Delete.table(Login_Response_Table.class);
                showLogin();
                break;
        }
    }

    /** Caches the user's monthly summary, then lists it (offline: the cache). */
    void showMyAttendance() {
        final String userId = Common_Methods.getLoginUser(this).getUserId();
        final Fragment fragment = AttendanceListFragment.newInstance(userId, null);
        // Offline, the list still opens after the warning and shows whatever was cached earlier.
        if (!ConnectionUtil.isInternetAvailable(this)) {
            methods.showSnackbar(rl_main, "Please check your internet connection");
            pushFragmentDontIgnoreCurrent(fragment, 0);
            return;
        }
        methods.isProgressShow(this);
        WebApiClient.getInstance(this).getWebApi().attendanceMonths(userId, new Callback<List<StudentAttendanceMonth_Table>>() {
            @Override
            public void success(List<StudentAttendanceMonth_Table> months, Response response) {
                methods.isProgressHide();
                // This user's old rows go first, so months the server stopped returning don't
                // linger; rows of other users stay.
                new Delete().from(StudentAttendanceMonth_Table.class).where(StudentAttendanceMonth_Table_Table.Login_UserId.eq(userId)).query();
                for (StudentAttendanceMonth_Table month : months) {
                    // Each row is tagged with the user id so that the delete above and the list
                    // can filter by it.
                    month.setLogin_UserId(userId);
                    month.save();
                }
                // The list opens only after the cache is written; on failure it does not open.
                pushFragmentDontIgnoreCurrent(fragment, 0);
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                errorType(error);
            }
        });
    }

    void showLogin() {
        // replace with no back stack entry, so Back cannot return to the screen underneath.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new LoginFragment()).commit();
    }

    void showHome() {
        // Title type 1 gives the Menu button; the title bar is shown and the drawer unlocked as
        // well.
        setTitle(getString(R.string.header_home), 1);
        hideTitleBar(false);
        drawerdisable(false);
    }

    /** Called by the login screen once the user is stored: shows the title bar and the drawer. */
    public void onLoggedIn(Fragment loginFragment) {
        // Removes rather than pops the login fragment, since showLogin never put it on the back
        // stack; the drawer then opens without animation.
        getSupportFragmentManager().beginTransaction().remove(loginFragment).commit();
        showHome();
        drawerLayout.openDrawer(GravityCompat.START, false);
    }

    /** type 2 puts a Back button before the title, any other a Menu button that opens the drawer. */
    public void setTitle(String title, int type) {
        tvTitle.setText(title);
        titleType = type;
        btnTitleLeft.setText(type == 2 ? "Back" : getString(R.string.menu));
    }

    public void hideTitleBar(boolean hide) {
        llTitleBar.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    public void drawerdisable(boolean disable) {
        // Locked closed keeps the drawer shut against swipes; unlocked lets swipes open it again.
        drawerLayout.setDrawerLockMode(disable ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    public void clearBackStack() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, and the Immediate call does
        // so before returning, so a transaction started right after sees an empty stack.
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /** Adds the fragment over the current one, which is hidden and comes back on Back. */
    public void pushFragmentDontIgnoreCurrent(Fragment fragment, int animation) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fragment the container currently shows stays added but hidden, keeping its state for
        // when Back pops this entry.
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.container);
        if (current != null) {
            transaction.hide(current);
        }
        // Each push is one back stack entry, so Back undoes both the add and the hide.
        transaction.add(R.id.container, fragment).addToBackStack(null).commit();
    }

    public void errorType(RetrofitError error) {
        String message;
        // Maps the Retrofit error kind to a snackbar message: HTTP errors show the status code,
        // for example Server error 500, and any other kind falls to the generic text.
        switch (error.getKind()) {
            case NETWORK:
                message = "Unable to reach the server";
                break;
            case HTTP:
                message = "Server error " + error.getResponse().getStatus();
                break;
            case CONVERSION:
                message = "Unexpected answer from the server";
                break;
            default:
                message = "Something went wrong";
        }
        methods.showSnackbar(rl_main, message);
    }
}
