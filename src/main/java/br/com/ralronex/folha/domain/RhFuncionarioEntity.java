/*
 * Maps an employment contract row of rhfuncionario, keyed by the embedded RhFuncionarioPK, and
 * links it to a person, bank account, lotação, classe, cargo, salary band, workplace, regional
 * group and web login record. Most relations reuse the entidade column plus their own key columns
 * and are marked insertable=false and updatable=false, so assigning them changes only the loaded
 * object, not the stored key columns. The classe helpers return false when classe is absent.
 * Identity in equals, hashCode, getCodigo and getEntidade rests on the id alone.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.folha.enumerator.SituacaoFuncionarioEnum;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;

import java.util.Date;
import java.util.Objects;

import javax.persistence.CascadeType;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

@SuppressWarnings("serial")
@Entity(name = "rhFuncionario")
@Table(name = "rhfuncionario")
public class RhFuncionarioEntity extends Contrato implements EntityDef {
    
    private static final long serialVersionUID = -1386609614195298694L;
    /**
     * Composite key. getCodigo, getEntidade and concatenarMatriculaComNome read its matricula and
     * entidade, and it alone drives equals and hashCode.
     */
    @EmbeddedId
    private RhFuncionarioPK id;
    
    /**
     * Writable join on the pessoa column, so replacing this reference changes the stored person.
     */
    @ManyToOne
    @JoinColumn(name = "pessoa", referencedColumnName = "pessoa")
    private RhPessoaEntity rhPessoa;
    
    /**
     * Read-only association: both join columns are insertable=false and updatable=false, so
     * setContaBancaria changes only the in-memory object, never the stored contabancaria value.
     */
    @ManyToOne(optional = true)
    @JoinColumns({
        @JoinColumn(name = "entidade", referencedColumnName = "entidade",insertable = false, updatable = false),
        @JoinColumn(name = "contabancaria", referencedColumnName = "contabancaria",insertable = false, updatable = false) })
    private ContaBancariaEntity contaBancaria;
    
    /**
     * Four-column read-only join that shares entidade with the other relations; setLotacao does
     * not persist a new lotação.
     */
    @ManyToOne(optional = true)
    @JoinColumns({
        @JoinColumn(name = "entidade", referencedColumnName = "entidade",insertable = false, updatable = false),
        @JoinColumn(name = "modelolotacao", referencedColumnName = "modelolotacao",insertable = false, updatable = false),
        @JoinColumn(name = "nivellotacao", referencedColumnName = "nivellotacao",insertable = false, updatable = false),
        @JoinColumn(name = "lotacao", referencedColumnName = "lotacao",insertable = false, updatable = false) })
    private RhLotacaoEntity lotacao;
    
    /**
     * With NotFound IGNORE, a classe value that has no matching row loads as null instead of
     * failing, which is why every classe helper below checks for null first.
     */
    @ManyToOne(optional = true)
    @JoinColumns({
        @JoinColumn(name = "entidade", referencedColumnName = "entidade",insertable = false, updatable = false),
        @JoinColumn(name = "classe", referencedColumnName = "classe",insertable = false, updatable = false) })
    @NotFound(action = NotFoundAction.IGNORE)
    private RhClasseEntity classe;
    /**
     * Raw situacao code, possibly null. getDescricaoSituacao and isFuncionarioDemitido interpret
     * it through SituacaoFuncionarioEnum.
     */
    private Long situacao;
    
    @Temporal(value = TemporalType.DATE)
    private Date dataAdmissao;
    
    @Temporal(value = TemporalType.DATE)
    private Date dataSituacao;

    /**
     * Weekly hours and physical workplace, read only by the payslip SQL.
     */
    private Long horasSemanais;
    private Long modeloLocalFisico;
    private Long nivelLocalFisico;
    private String localFisico;

    /**
     * Writable single-column join, unlike the entidade-based relations around it.
     */
    @ManyToOne(optional = true)
    @JoinColumn(name = "localdetrabalho", referencedColumnName = "localdetrabalho")
    private RhLocalDeTrabalhoEntity localDeTrabalho;

    @ManyToOne(optional = true)
    @JoinColumns({
        @JoinColumn(name = "entidade", referencedColumnName = "entidade",insertable = false, updatable = false),
        @JoinColumn(name = "cargo", referencedColumnName = "cargo",insertable = false, updatable = false) })
    private RhCargoEntity cargo;
    
    /**
     * Read-only six-column join to a salary band, including its validity start. NotFound IGNORE
     * lets a row without a matching band load with this field null.
     */
    @ManyToOne(optional = true)
    @JoinColumns({
        @JoinColumn(name = "entidade", referencedColumnName = "entidade",insertable = false, updatable = false),
        @JoinColumn(name = "quadrosalarial", referencedColumnName = "quadrosalarial",insertable = false, updatable = false,nullable = true),
        @JoinColumn(name = "grupoocupacional", referencedColumnName = "grupoocupacional",insertable = false, updatable = false, nullable = true), 
        @JoinColumn(name = "nivel", referencedColumnName = "nivel", insertable = false, updatable = false, nullable = true),
        @JoinColumn(name="iniciovalidade", referencedColumnName="iniciovalidade", insertable=false, updatable=false, nullable = true),
        @JoinColumn(name = "faixa", referencedColumnName = "faixa", insertable = false, updatable = false, nullable = true )})
    @NotFound(action = NotFoundAction.IGNORE)
    private RhGrupoOcupacionalFaixaEntity grupoOcupacionalFaixa;
    
    /**
     * Inverse side: RhFuncionarioWebEntity.rhFuncionario owns the join, so setFuncionarioWeb alone
     * does not link the rows; the web record's rhFuncionario must be set too. CascadeType.ALL
     * carries persist, merge and remove of this employee over to the web record.
     */
    @OneToOne(cascade = CascadeType.ALL, mappedBy = "rhFuncionario")
    private RhFuncionarioWebEntity funcionarioWeb;

    /**
     * Writable join whose local column agrupamentoregional points at the regional column of the
     * target table.
     */
    @ManyToOne
    @JoinColumn(name = "agrupamentoregional", referencedColumnName = "regional")
    private RhAgrupamentoRegionalEntity agrupamentoRegional;

    
    public RhFuncionarioPK getId() {
        return id;
    }

    
    public void setId(RhFuncionarioPK id) {
        this.id = id;
    }

    
    public ContaBancariaEntity getContaBancaria() {
        return contaBancaria;
    }

    
    public void setContaBancaria(ContaBancariaEntity contaBancaria) {
        this.contaBancaria = contaBancaria;
    }

    
    public RhLotacaoEntity getLotacao() {
        return lotacao;
    }

    
    public void setLotacao(RhLotacaoEntity lotacao) {
        this.lotacao = lotacao;
    }

    
    @Override
    public RhClasseEntity getClasse() {
        return classe;
    }

    
    public void setClasse(RhClasseEntity classe) {
        this.classe = classe;
    }

    
    public Long getSituacao() {
        return situacao;
    }

    
    public void setSituacao(Long situacao) {
        this.situacao = situacao;
    }

    
    public Date getDataAdmissao() {
        return dataAdmissao;
    }

    
    public void setDataAdmissao(Date dataAdmissao) {
        this.dataAdmissao = dataAdmissao;
    }

    
    public Date getDataSituacao() {
        return dataSituacao;
    }

    
    public void setDataSituacao(Date dataSituacao) {
        this.dataSituacao = dataSituacao;
    }

    
    public RhLocalDeTrabalhoEntity getLocalDeTrabalho() {
        return localDeTrabalho;
    }

    
    public void setLocalDeTrabalho(RhLocalDeTrabalhoEntity localDeTrabalho) {
        this.localDeTrabalho = localDeTrabalho;
    }

    
    @Override
    public RhCargoEntity getCargo() {
        return cargo;
    }

    
    public void setCargo(RhCargoEntity cargo) {
        this.cargo = cargo;
    }

    
    @Override
    public RhPessoaEntity getRhPessoa() {
        return rhPessoa;
    }

    
    public void setRhPessoa(RhPessoaEntity rhPessoa) {
        this.rhPessoa = rhPessoa;
    }

    
    public RhFuncionarioWebEntity getFuncionarioWeb() {
        return funcionarioWeb;
    }

    
    public void setFuncionarioWeb(RhFuncionarioWebEntity funcionarioWeb) {
        this.funcionarioWeb = funcionarioWeb;
    }
    
    
    /**
     * Passes the stored code, which may be null, to SituacaoFuncionarioEnum.fromCodigo and returns
     * its text.
     */
    public String getDescricaoSituacao() {
        return SituacaoFuncionarioEnum.fromCodigo(situacao);
    }


    public RhGrupoOcupacionalFaixaEntity getGrupoOcupacionalFaixa() {
        return grupoOcupacionalFaixa;
    }

    
    public void setGrupoOcupacionalFaixa(RhGrupoOcupacionalFaixaEntity grupoOcupacionalFaixa) {
        this.grupoOcupacionalFaixa = grupoOcupacionalFaixa;
    }
    
    /**
     * Builds "matricula - nome": for example, matricula 1024 gives "1024 - " followed by the
     * person's name. It needs id and rhPessoa set, because dereferencing either when null throws
     * NullPointerException.
     */
    public String concatenarMatriculaComNome() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.id.getMatricula()).append(" - ").append(this.rhPessoa.getId().getPessoa().getNome());
        
        return sb.toString();
    }


    /**
     * Returns the matricula from the id, or null before an id is assigned instead of throwing.
     */
    @Override
    public Long getCodigo() {
        if(Objects.nonNull(this.id)) {
            return this.id.getMatricula();
        }
        return null;
    }


    /**
     * Same null-tolerant pattern as getCodigo, returning the id's entidade.
     */
    @Override
    public EntidadeAiseEntity getEntidade() {
        if(Objects.nonNull(this.id)) {
            return this.id.getEntidade();
        }
        return null;
    }


    
    /**
     * Boxed Boolean that is never null here: it is false without a classe, otherwise the classe's
     * own comissionado flag.
     */
    public Boolean isCargoComissionado() {
        return Objects.nonNull(this.classe) && this.classe.isDefinicaoCargoComissionado();
    }
    
    /**
     * Leaves the decision to SituacaoFuncionarioEnum, using the raw situacao code.
     */
    public boolean isFuncionarioDemitido() {
        return SituacaoFuncionarioEnum.isFuncionarioDemitido(situacao);
    }

    /**
     * True only when a classe exists and SimNaoEnum.equalSim accepts its direitoPremio value; a
     * missing classe yields false.
     */
    public boolean classePossuiDireitoPremio() {
        if (Objects.nonNull(this.getClasse())) {
               return SimNaoEnum.equalSim(this.getClasse().getDireitoPremio());
        } else {
           return false;
        }
    }
    
    /**
     * Mirrors classePossuiDireitoPremio for the direitoFerias flag.
     */
    public boolean classePossuiDireitoFerias() {
        if (Objects.nonNull(this.getClasse())) {
            return SimNaoEnum.equalSim(this.getClasse().getDireitoFerias());
        } else {
            return false;
        }
    }
    
    
    
    /**
     * Hashes only the id, matching equals. A null id gives 31*1+0 = 31, so all instances without
     * an id share one hash.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        return result;
    }

    
    /**
     * Compares only ids and requires the exact same runtime class. Two instances that both lack an
     * id count as equal, so they collapse into one entry in a HashSet.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        RhFuncionarioEntity other = (RhFuncionarioEntity) obj;
        if (id == null) {
            if (other.id != null)
                return false;
        } else if (!id.equals(other.id))
            return false;
        return true;
    }

    
    /**
     * Prints id, person, account, lotação, classe, situação, both dates, workplace and cargo, each
     * related entity through its own toString. The salary band, web record and regional group are
     * left out.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("RhFuncionarioEntity [id=");
        builder.append(id);
        builder.append(", rhPessoa=");
        builder.append(rhPessoa);
        builder.append(", contaBancaria=");
        builder.append(contaBancaria);
        builder.append(", lotacao=");
        builder.append(lotacao);
        builder.append(", classe=");
        builder.append(classe);
        builder.append(", situacao=");
        builder.append(situacao);
        builder.append(", dataAdmissao=");
        builder.append(dataAdmissao);
        builder.append(", dataSituacao=");
        builder.append(dataSituacao);
        builder.append(", localDeTrabalho=");
        builder.append(localDeTrabalho);
        builder.append(", cargo=");
        builder.append(cargo);
        builder.append("]");
        return builder.toString();
    }

    
    public RhAgrupamentoRegionalEntity getAgrupamentoRegional() {
        return agrupamentoRegional;
    }
    
    
    public void setAgrupamentoRegional(RhAgrupamentoRegionalEntity agrupamentoRegional) {
        this.agrupamentoRegional = agrupamentoRegional;
    }


    /**
     * False without a classe, like the other classe helpers. When classe is present, its
     * definicaoClasse must be present, or it throws NullPointerException.
     */
    public boolean isMembro() {
        return Objects.nonNull(this.getClasse()) && this.getClasse().getDefinicaoClasse().isDefinicaoMembro();
    }
    
}
