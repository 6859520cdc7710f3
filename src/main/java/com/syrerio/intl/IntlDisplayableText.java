package com.syrerio.intl;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.Serializable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

//===========================================================================
//  Text that is looked up in a resource bundle by key, falling back to a
//  default text, and optionally formatted with arguments.
//===========================================================================
public class IntlDisplayableText implements Externalizable
{
       private String               resourceBundleName_;
       private String               key_;
       private String               defaultText_;
       private Serializable[]       arguments_;



//-----------------------------------------------------------------------------
// Constructor
//-----------------------------------------------------------------------------
public IntlDisplayableText()
{
    // Externalizable needs a public no-argument constructor to create the instance before
    // readExternal fills it. The empty default text is used because null is rejected below.
    this(null, null, "", null);
}

//-----------------------------------------------------------------------------
// Constructor
//-----------------------------------------------------------------------------
public IntlDisplayableText( String defaultText )
{
    this(null, null, defaultText, null);
}

//-----------------------------------------------------------------------------
// Constructor
//-----------------------------------------------------------------------------
public IntlDisplayableText( String resourceBundleName, String key, String defaultText  )
{
    this(resourceBundleName, key, defaultText, null);
}

//-----------------------------------------------------------------------------
// Constructor
//-----------------------------------------------------------------------------
public IntlDisplayableText( String resourceBundleName, String key, String defaultText, Serializable[] arguments  )
{
    super();

    // The defaultText_ parameter can not be null, because if it is we do not
    //  have a valid object to return.
    if ( defaultText == null )
        throw new IllegalArgumentException();

    // The bundle name and key may be null. toString then uses defaultText_ without a lookup.
    resourceBundleName_ = resourceBundleName;
    key_                = key;
    defaultText_        = defaultText;
    // The array is kept by reference, so later changes to the caller's array are seen here.
    arguments_          = arguments;
}

//-----------------------------------------------------------------------------
// Function: Compares this object to a specified object.
//-----------------------------------------------------------------------------
public boolean equals( Object other )
{
    if ( this == other )
        return ( true );

    // instanceof is false for null, so a null argument returns false here.
    if ( !( other instanceof IntlDisplayableText ) )
        return ( false );

    // Get the other object and compare values

    IntlDisplayableText  displayableText = (IntlDisplayableText) other;

    // Default text in both objects must be equal

    if ( ! defaultText_.equals( displayableText.defaultText_ ) )
        return ( false );


    // If both resource bundle names are set, they must be equal

    if ( resourceBundleName_ != null && displayableText.resourceBundleName_ != null )
    {
        // The bundle names must both be null or be equal. Key and arguments follow the same rule
        // below.
        if ( ! resourceBundleName_.equals(displayableText.resourceBundleName_ ) )
            return ( false );
    }
    else if ( resourceBundleName_ != null || displayableText.resourceBundleName_ != null )
    {
        // If resourceBundleName_ is null, then resourceBundleName_ of the other object must
        //  also be null
        return ( false );
    }


    if ( key_ != null && displayableText.key_ != null )
    {
        if ( ! key_.equals ( displayableText.key_) )
            return ( false );
    }
    else if ( key_ != null || displayableText.key_ != null )
    {
        // If key_ is null, then key_ of the other object must also be null
        return ( false );
    }


    // Compare the arguments.

    if (arguments_ != null && displayableText.arguments_ != null)
    {
        // A null array equals only a null array. An empty array is therefore not equal to null
        // here, even though writeExternal writes both as a count of 0.
        if (arguments_.length != displayableText.arguments_.length)
            return false;

        for (int i=0; i < arguments_.length; i++)
        {
            if (arguments_[i] != null && displayableText.arguments_[i] != null)
            {
                if (!(arguments_[i].equals(displayableText.arguments_[i])))
                    return false;
            }
            else if (arguments_[i] != null || displayableText.arguments_[i] != null)
            {
                // One object is null, so they are not the same.
                return false;
            }
        }
    }
    else if (arguments_ != null || displayableText.arguments_ != null)
    {
        // One object is null, so they are not the same.
        return false;
    }



    return ( true );
}

//-----------------------------------------------------------------------------
// Function: method to provide access to the arguments_ field.
//-----------------------------------------------------------------------------
public Serializable[] getArguments()
{
    return ( arguments_ );
}

//-----------------------------------------------------------------------------
// Function: method to provide access to the resourceBundleName_ field.
//-----------------------------------------------------------------------------
public String getBundleName()
{
    return ( resourceBundleName_ );
}

//-----------------------------------------------------------------------------
// Function: method to provide access to the defaultText_ field.
//-----------------------------------------------------------------------------
public String getDefaultText()
{
    return ( defaultText_ );
}

//-----------------------------------------------------------------------------
// Function: method to provide access to the key_ field.
//-----------------------------------------------------------------------------
public String getKey()
{
    return ( key_ );
}

//-----------------------------------------------------------------------------
// Function: Returns a hash code value for this object.
//-----------------------------------------------------------------------------
public int hashCode()
{
    // Only use the default text to calculate the hash code.  This way
    //  we don't have to worry about whether or not the optional parameters
    //  exist.
    return ( defaultText_.hashCode() );
}

//-----------------------------------------------------------------------------
// Function: readExternal  - Externalizable support
//-----------------------------------------------------------------------------
public void readExternal( ObjectInput in )
    throws ClassNotFoundException, IOException
{

    // Reads must follow the exact order of writeExternal: bundle name, key, default text, argument
    // count, arguments. An empty string stands for null. A name or key that was set to ""
    // therefore comes back as null.
    resourceBundleName_ = in.readUTF();

    if ( resourceBundleName_.equals( "" ) )
    {
        resourceBundleName_ = null;
    }

    key_ = in.readUTF();

    if ( key_.equals( "" ) )
    {
        key_ = null;
    }

    defaultText_ = in.readUTF();

    // A count of 0 restores null, never an empty array. A negative count throws
    // NegativeArraySizeException at the array allocation.
    int size = in.readInt();

    if (size != 0)
    {
        arguments_ = new Serializable[size];

        for (int i= 0; i< size; i++)
            arguments_[i] = (Serializable) in.readObject();
    }
    else
    {
        arguments_ = null;
    }
}

//-----------------------------------------------------------------------------
// Returns a string representation of this object.
//-----------------------------------------------------------------------------
public String toString()
{
    String    message;
    Locale    currentLoc;

    // The default locale is read on every call. The same text can therefore come out differently
    // if the default locale changes between calls.
    currentLoc = Locale.getDefault();

    // The bundle is looked up only when both the name and the key are set. If either is null, the
    // default text is used.
    if (resourceBundleName_ != null && key_ != null)
    {
        try
        {
            // If the resource bundle name is set, then try to retrieve the
            //  string from that bundle.
            ResourceBundle   bundle = ResourceBundle.getBundle( resourceBundleName_, currentLoc );

            // Retrieve the message from the resource bundle
            message = bundle.getString( key_ );
        }
        catch ( MissingResourceException ex )
        {
            // If the bundle or key could not be found, then we will default to
            //  the defaultText_ field.
            message = defaultText_;
        }
    }
    else
    {
        message = defaultText_;
    }

    //Apply Message Formating.
    if (arguments_ != null)
    {
        IntlMessageFormat   messageFormat=new IntlMessageFormat(message);

        // The pattern is applied again after setLocale. Keep this order so the pattern is parsed
        // once the locale is set.
        messageFormat.setLocale(currentLoc);
        messageFormat.applyPattern( message );

        // Any non-null array, even an empty one, sends the text through message formatting rather
        // than returning it as is.
        return ( messageFormat.format( arguments_ ) );

    }
    else
        return ( message );
}

//-----------------------------------------------------------------------------
// Function: writeExternal  - Externalizable support
//-----------------------------------------------------------------------------
public void writeExternal( ObjectOutput out )
    throws IOException
{
    if ( resourceBundleName_ == null )
    {
        // null is written as an empty string, which readExternal turns back into null.
        out.writeUTF( "" );
    }
    else
    {
        out.writeUTF( resourceBundleName_ );
    }

    if ( key_ == null )
    {
        out.writeUTF( "" );
    }
    else
    {
        out.writeUTF( key_ );
    }

    // writeUTF throws UTFDataFormatException if the encoded text is longer than 65535 bytes. The
    // same limit applies to the bundle name and key.
    out.writeUTF( defaultText_ );

    if (arguments_ != null)
    {
        out.writeInt(arguments_.length);

        for (int i= 0; i< arguments_.length; i++)
            out.writeObject(arguments_[i]);
    }
    else
    {
        // A null array and an empty array are both written as 0, and both read back as null.
        out.writeInt(0);
    }
}

}  // class
