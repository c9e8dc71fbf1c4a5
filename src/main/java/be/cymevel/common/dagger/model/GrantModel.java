/*
 * Data holder that pairs an id with a connection string, a storage URI and a ShareArray of
 * per-channel values, with plain getters and setters. The no-argument constructor leaves every
 * field null until the setters are called, while the full constructor sets all four fields at
 * once.
 */
package be.cymevel.common.dagger.model;

public class GrantModel
{
    private String Id;

    private String ConnectionString;

    private String StorageUri;

    private ShareArray ShareAvailabilities;

    public GrantModel() { }

    public GrantModel(String id, String connectionString, String storageUri, ShareArray shareAvailabilities)
    {
        Id = id;
        ConnectionString = connectionString;
        StorageUri = storageUri;
        ShareAvailabilities = shareAvailabilities;
    }

    public String getId()
    {
        return Id;
    }

    public void setId(String id)
    {
        Id = id;
    }

    public String getConnectionString()
    {
        return ConnectionString;
    }

    public void setConnectionString(String connectionString)
    {
        ConnectionString = connectionString;
    }

    public String getStorageUri()
    {
        return StorageUri;
    }

    public void setStorageUri(String storageUri)
    {
        StorageUri = storageUri;
    }

    public ShareArray getShareAvailabilities()
    {
        return ShareAvailabilities;
    }

    public void setShareAvailabilities(ShareArray ShareAvailabilities)
    {
        this.ShareAvailabilities = ShareAvailabilities;
    }
}
