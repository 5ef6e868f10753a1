/*
 * JPA entity in rhrecadastroenvio for the sending of one re-registration: the timestamp of the
 * send and a link to the request created for it. RecadastroEntity owns it and asks it whether that
 * request has been decided.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.ValidationEntityDef;
import br.com.ralronex.exception.common.ValidacaoException;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity(name = "RecadastroEnvio")
@Table(name = "rhrecadastroenvio")
public class RecadastroEnvioEntity implements ValidationEntityDef {

    private static final long serialVersionUID = -1601071793605132931L;

    /**
     * The id comes from the database sequence S42RECADASTROENVIO, assigned when the entity is
     * persisted.
     */
    @Id
    @GeneratedValue(generator = "GEN_RECADASTROENVIO", strategy = GenerationType.SEQUENCE)
    @SequenceGenerator(name = "GEN_RECADASTROENVIO", sequenceName = "S42RECADASTROENVIO")
    private Long id;

    /**
     * Stored with date and time; nothing here sets it, so the caller must fill it when the send is
     * made.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataEnvio;

    /**
     * The request is matched on two columns, entidade and requisicao, against the request's
     * entidade and requisicaoPortalRh, not on its primary key.
     */
    @OneToOne
    @JoinColumns(value = { @JoinColumn(name = "entidade", referencedColumnName = "entidade"),
            @JoinColumn(name = "requisicao", referencedColumnName = "requisicaoPortalRh") })
    private RhRequisicaoEntity requisicao;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getDataEnvio() {
        return dataEnvio;
    }

    public void setDataEnvio(Date dataEnvio) {
        this.dataEnvio = dataEnvio;
    }

    public RhRequisicaoEntity getRequisicao() {
        return requisicao;
    }

    public void setRequisicao(RhRequisicaoEntity requisicao) {
        this.requisicao = requisicao;
    }

    /**
     * No checks are made, so this validation never throws.
     */
    @Override
    public void validar() throws ValidacaoException {

    }
}
