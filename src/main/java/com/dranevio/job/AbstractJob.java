/*
 * Base class for jobs in a job sequence: run() calls execute() only after verifyCredentials()
 * passes, and sends failures to the shared Context. Credentials always pass in test mode;
 * otherwise they need a stored access token, accepted terms of service and an unprotected Twitter
 * account. Per-job state is read from the Context, and its user directory path keys both the
 * Twitter farm entry and the on-disk sets. Helpers register the context's TwitterUtil with the
 * farm and build file-backed SetManagers.
 */
package com.dranevio.job;

import com.georgeludwigtech.common.setmanager.FileSystemSetManagerImpl;
import com.georgeludwigtech.common.setmanager.SetItem;
import com.georgeludwigtech.common.setmanager.SetItemImpl;
import com.georgeludwigtech.common.setmanager.SetManager;
import com.cyrevan.twitterutil.TwitterUtil;
import com.dranevio.datatypes.account.User;
import com.dranevio.jobsequence.Context;

import java.io.File;

public abstract class AbstractJob extends com.georgeludwigtech.work.job.AbstractJob {
    
    public static final String NEWLINE = System.getProperty("line.separator");
    public static final String FILE_SEPARATOR = System.getProperty("file.separator");
    
    
    public AbstractJob(Context jobContext) {
        super(jobContext);
    }
    
    public Context getMyContext()
    {
        return (Context) getJobContext();
    }
    
    @Override
    public void run() {
        // If verification returns false, execute() is skipped without any error being recorded.
        try {
            if (this.verifyCredentials()) {
                try {
                    this.execute();
                } catch (Throwable t) {
                    // Any Throwable from execute(), including Errors, is treated as fatal to the
                    // whole sequence.
                    this.processFatalJobSequenceError("fatal job exception occurred, job sequence will terminate", t);
                }
            }
        } catch (Exception e) {
            // Exceptions from verifyCredentials(), such as the rethrow after retries run out, are
            // stored on the context instead of propagating.
            this.getMyContext().setJobSequenceException(e);
        }
    }

    public boolean isTestMode()
    {
        return getMyContext().isTestMode();
    }
    
    public abstract void execute();


    public void addTwitterUtilToFarm()
    {
        try
        {
            Context c = getMyContext();
            String key = c.getUserDirectoryPath();
            TwitterUtil tu = c.getTwitterUtil();
            String api = c.getUser().getTwitterApiKey();
            String secret = c.getUser().getTwitterConsumerSecret();
            // Entries are keyed by user directory path, so removeTwitterUtilFromFarm must run
            // against a context with the same path to remove this entry.
            com.georgeludwigtech.twitterfarm.TwitterFarm.addToFarm(key, tu, api, secret);
        }
        catch (Exception e)
        {
            // Registration failures are only printed, so the job carries on without a farm entry.
            e.printStackTrace();
        }
    }
    
    public void removeTwitterUtilFromFarm()
    {
        Context c = getMyContext();
        String key = c.getUserDirectoryPath();
        try
        {
            com.georgeludwigtech.twitterfarm.TwitterFarm.removeFromFarm(key);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }    
    protected void log(String message)
    {
        // Prefixing the account name tells apart output from jobs of different accounts.
        System.out.println(getMyContext().getAccountName() + ":" + message);
    }
    
    boolean verifyCredentials() throws Exception
    {
        // test mode skips verification entirely
        if (getMyContext().isTestMode())
        {
            return true;
        }
        Object accessToken = com.cyrevan.twitterutil.AccessTokenUtil.getAccessToken(getMyContext().getUserDirectoryPath());
        
        if (accessToken == null)
        {
            return false;
        }
        User user = getMyContext().getUser();
        if (user.isAcceptedTos() == false)
        {
            return false;
        }
        
        TwitterUtil tUtil = getMyContext().getTwitterUtil();
        twitter4j.User u = null;
        boolean done = false;
        int ctr = 0;
        // retry the lookup, rethrowing once more than 10 attempts have failed
        while (!done)
        {
            try
            {
                u = tUtil.showUser(user.getTwitterUserName());
                done = true;
            }
            catch (Exception e)
            {
                // The eleventh failure makes ctr 11 and is rethrown, so at most eleven lookups
                // run, with no pause between them.
                ctr++;
                if (ctr > 10)
                {
                    throw e;
                }
                System.out.println("had a problem verifying credentials: " + e.getMessage());
            }
        }
        
        // A protected account fails verification, so execute() will not run for it.
        if (u.isProtected()) return false;
        
        return true;
    }

    protected void addProgress(Object caller, String progressMessage)
    {
        getMyContext().addProgress(caller, progressMessage);
    }
    
    public void protectUser(String userName) throws Exception
    {
        SetManager sm = getSetManager("protectedList");
        // Trimming makes names with stray whitespace map to the same set entry.
        SetItem si = new SetItemImpl(userName.trim());
        sm.addSetItem(si);
    }
    public SetManager getSetManager(String setName) throws Exception
    {
        
        String s = getMyContext().getUserDirectoryPath();
        
        // With "/" as separator, "/data/acct" and "protectedList" give "/data/acct/protectedList",
        // and a path already ending in "/" is not doubled.
        if (!s.endsWith(FILE_SEPARATOR)) s += FILE_SEPARATOR;
        s += setName;
        File f = new File(s);
        SetManager sm = new FileSystemSetManagerImpl(f);
        return sm;
    }    
    
}
