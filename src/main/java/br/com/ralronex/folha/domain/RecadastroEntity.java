/*
 * JPA entity at the root of one re-registration in rhrecadastro. It owns a
 * RecadastroRhPessoaEntity created with it and, once sent, a RecadastroEnvioEntity, both cascaded
 * with orphan removal. It also holds an in-memory report and observations that are not saved. Its
 * query methods decide from the send record and its request whether the re-registration is still
 * open, and scan the person's dependents for dependent changes and income-tax dependents.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.ValidationEntityDef;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;

import java.util.Date;
import java.util.Objects;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity(name = "Recadastro")
@Table(name = "rhrecadastro")
public class RecadastroEntity implements ValidationEntityDef {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(generator = "GEN_RECADASTRO", strategy = GenerationType.SEQUENCE)
    @SequenceGenerator(name = "GEN_RECADASTRO", sequenceName = "S42RECADASTRO")
    private Long id;

    /**
     * Accessor for the transient outrasObservacoes declared below, so the value is lost when the
     * entity is reloaded.
     */
    public String getOutrasObservacoes() {
        return outrasObservacoes;
    }

    public void setOutrasObservacoes(String outrasObservacoes) {
        this.outrasObservacoes = outrasObservacoes;
    }

    /**
     * Defaults to the moment the object is built; rows loaded by JPA get the stored timestamp
     * instead.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataCriacao = new Date();

    /**
     * Starts with an empty person record, so a new re-registration can be filled and saved in one
     * cascade; replacing or nulling it deletes the old row through orphan removal.
     */
    @OneToOne(cascade = CascadeType.ALL, orphanRemoval = true)
    private RecadastroRhPessoaEntity recadastroRhPessoa = new RecadastroRhPessoaEntity();

    /**
     * Null until the re-registration is sent; isRecadastroEnviado and
     * isRequiscaoRecadastroEmAberto read it.
     */
    @OneToOne(cascade = CascadeType.ALL, orphanRemoval = true)
    private RecadastroEnvioEntity recadastroEnvio;

    /**
     * Report bytes kept only in memory for the current use; never written to the table.
     */
    @Transient
    private byte[] relatorio;

    @Transient
    private String outrasObservacoes;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getDataCriacao() {
        return dataCriacao;
    }

    public void setDataCriacao(Date dataCriacao) {
        this.dataCriacao = dataCriacao;
    }

    public RecadastroRhPessoaEntity getRecadastroRhPessoa() {
        return recadastroRhPessoa;
    }

    public void setRecadastroRhPessoa(RecadastroRhPessoaEntity recadastroRhPessoa) {
        this.recadastroRhPessoa = recadastroRhPessoa;
    }

    public RecadastroEnvioEntity getRecadastroEnvio() {
        return recadastroEnvio;
    }

    public void setRecadastroEnvio(RecadastroEnvioEntity recadastroEnvio) {
        this.recadastroEnvio = recadastroEnvio;
    }

    /**
     * The local ve receives no messages here; any validation failure comes from
     * recadastroRhPessoa.validar(), and a null recadastroRhPessoa makes this throw
     * NullPointerException.
     */
    @Override
    public void validar() throws ValidacaoException {
        ValidacaoException ve = new ValidacaoException();
        this.recadastroRhPessoa.validar();
        ve.lancarException();
    }

    /**
     * Open when nothing was sent, or when the send has a request not yet granted or refused. A
     * send whose requisicao is null counts as not open, since possuiRequisicaoEmAberto then
     * returns false.
     */
    public boolean isRequiscaoRecadastroEmAberto() {
        return recadastroEnvio == null || possuiRequisicaoEmAberto();
    }

    /**
     * Only reached with recadastroEnvio non-null, because the caller's || short-circuits on null.
     */
    private boolean possuiRequisicaoEmAberto() {
        return recadastroEnvio.getRequisicao() != null && !recadastroEnvio.getRequisicao().isDeferidaOuIndeferida();
    }

    public boolean isRecadastroEnviado() {
        return Objects.nonNull(this.recadastroEnvio);
    }

    public byte[] getRelatorio() {
        return relatorio;
    }

    public void setRelatorio(byte[] relatorio) {
        this.relatorio = relatorio;
    }

    /**
     * True only when the person record exists and its alterouDependente flag is Sim.
     */
    public boolean possuiAlteracaoDependente() {
        return Objects.nonNull(recadastroRhPessoa) && SimNaoEnum.equalSim(recadastroRhPessoa.getAlterouDependente());
    }

    /**
     * Returns true at the first dependent whose irrf is Sim; a null person record or a null list
     * gives false.
     */
    public boolean possuiDependenteIR() {
        if (Objects.nonNull(recadastroRhPessoa) && Objects.nonNull(recadastroRhPessoa.getDependentes()))
            for (RecadastroRhPessoaDependenteEntity dep : recadastroRhPessoa.getDependentes()) {
                if (SimNaoEnum.equalSim(dep.getIrrf()))
                    return true;
            }
        return false;
    }
}
