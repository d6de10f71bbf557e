package ralrira.avengers.soundboard;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;

import com.pad.android.iappad.AdController;

public class Save extends Activity
{
    SharedPreferences mySBSettings;
    SharedPreferences.Editor editor;
    CountDownTimer myTimer;       
	
	/**
	 * Any code that reads the saved flag back must use this same file name and key.
	 */
	public static final String SB_PREFERENCES = "SB_Prefs" ;
	public static final String SB_PREFERENCES_SAVE = "Save";
    
    @Override
	public void onCreate(Bundle savedInstanceState) 
    {    	
        super.onCreate(savedInstanceState);
        setContentView(R.layout.save);        
        
        final String adId = "YOUR_AD_ID";

        final AdController myAdController = new com.pad.android.iappad.AdController(this, adId);
        myAdController.loadAd();
        	        
        // the OK button becomes usable only after the countdown has run out
        myTimer = new CountDownTimer(15000,1000)
		{
			    // Ticks arrive every 1000 ms over the 15000 ms run but do nothing here; only
			    // onFinish acts.
			    @Override
			    public void onTick(long millisUntilFinished)
			    {
			    }
			    
			    @Override
			    public void onFinish() 
			    {			    		
			    	myTimer.cancel();
		        	final Button btn1 = (Button) findViewById(R.id.btnOK);
		        	btn1.setEnabled(true);
		        	btn1.setOnClickListener(new View.OnClickListener() 
		            {
		    			public void onClick(View v) 
		    			{
		    				// The flag is set only here, after the wait has run out and OK is
		    				// pressed.
		    				mySBSettings = getSharedPreferences(SB_PREFERENCES, MODE_PRIVATE);
		    	    	    editor = mySBSettings.edit();
		    	    	    editor.putBoolean(SB_PREFERENCES_SAVE, true);
		    	    	    // commit() writes synchronously, so the flag is stored before finish()
		    	    	    // closes the activity.
		    	    	    editor.commit();
		    	    	    
		    	    	    finish();
		    			}
		            });
			    }
			}.start();//not auto-run so have to manually start
        
    }//onCreate

    // A screen closed before the countdown ends stops its timer, which would otherwise hold it.
    @Override
	protected void onDestroy()
    {
    	myTimer.cancel();
    	super.onDestroy();
    }
}//public class Save extends Activity
