/*
 * Models one bank-account movement as a JPA entity on table TRIBMOVIMENTACAO. It is keyed by an
 * embedded composite key, linked many-to-one to a bank account, a person and a daily movement
 * record, and owns detail rows with all operations cascaded. Instances come from the public
 * constructors and setters, or from novaMovimentacao(), whose Builder hands its fields to a
 * private constructor in criar(). addMovimentacaoDetalhe skips details already present and points
 * each new one back at this movement, since the mappedBy list leaves the foreign key to the detail
 * side. equals and hashCode use seven fields and leave out dataMovimentacao and the details.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.folha.domain.ContaBancariaEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Entidade que representar uma movimentação bancária registrada em uma conta
 * bancária.
 * 
 * @see ContaBancariaEntity
 * 
 */
@Entity(name = "Movimentacao")
@Table(name = "TRIBMOVIMENTACAO")
public class MovimentacaoEntity implements EntityDef {

    private static final long serialVersionUID = 1L;

    /**
     * Id da movimentação.
     */
    @EmbeddedId
    private MovimentacaoPK id;

    /**
     * Date de inclusão da movimentação na conta bancária.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date inclusao;

    /**
     * Data da movimentação.
     */
    @Temporal(TemporalType.DATE)
    private Date dataMovimentacao;

    /**
     * Observação escrita pelo usuário para descrever ou associar algum texto
     * útil na identificação de uma movimentação.
     */
    private String observacao;

    /**
     * Usuário envolvido na operação.
     */
    private String usuario;

    /**
     * Conta bancária da movimentação.
     */
    @ManyToOne
    @JoinColumns({ @JoinColumn(name = "CONTABANCARIA", referencedColumnName = "CONTABANCARIA", insertable = false, updatable = false),
            @JoinColumn(name = "ENTIDADE", referencedColumnName = "ENTIDADE", insertable = false, updatable = false) })
    private ContaBancariaEntity contaBancaria;

    /**
     * Unlike the other joins, this column is writable, so assigning pessoa is what sets the stored
     * PESSOA value.
     */
    @ManyToOne
    @JoinColumn(name = "PESSOA")
    private PessoaEntity pessoa;
    
    
    /**
     * Both join columns are read-only, and ENTIDADE is shared with the bank account join, so this
     * mapping changes only the loaded object graph and never writes the stored DATAMOVIMENTACAO or
     * ENTIDADE values.
     */
    @ManyToOne
    @JoinColumns({ @JoinColumn(name = "DATAMOVIMENTACAO", referencedColumnName = "DATA", insertable = false, updatable = false),
            @JoinColumn(name = "ENTIDADE", referencedColumnName = "ENTIDADE", insertable = false, updatable = false)
    })
    private MovimentacaoDiariaEntity movimentacaoDiaria;

    /**
     * Lista dos detalhes da movimentação.
     */
    @OneToMany(mappedBy = "movimentacao", cascade = CascadeType.ALL)
    private List<MovimentacaoDetalheEntity> movimentacaoDetalhes = new ArrayList<MovimentacaoDetalheEntity>();

    /**
     * No-argument constructor needed by JPA to instantiate the entity; the id stays null and the
     * detail list starts empty from its field initializer.
     */
    public MovimentacaoEntity() {
        super();
    }

    /**
     * Sets only the key; every other field starts null except the empty detail list.
     */
    public MovimentacaoEntity(final MovimentacaoPK pk) {
        super();
        this.id = pk;
    }

    /**
     * @return the id
     */
    public MovimentacaoPK getId() {
        return this.id;
    }

    /**
     * @param id
     *            the id to set
     */
    public void setId(final MovimentacaoPK id) {
        this.id = id;
    }

    /**
     * @return the inclusao
     */
    public Date getInclusao() {
        return this.inclusao;
    }

    /**
     * @param inclusao
     *            the inclusao to set
     */
    public void setInclusao(final Date inclusao) {
        this.inclusao = inclusao;
    }

    public String getObservacao() {
        return this.observacao;
    }

    public void setObservacao(final String observacao) {
        this.observacao = observacao;
    }

    public String getUsuario() {
        return this.usuario;
    }

    public void setUsuario(final String usuario) {
        this.usuario = usuario;
    }

    public ContaBancariaEntity getContaBancaria() {
        return this.contaBancaria;
    }

    public void setContaBancaria(final ContaBancariaEntity contaBancaria) {
        this.contaBancaria = contaBancaria;
    }

    public PessoaEntity getPessoa() {
        return pessoa;
    }

    public void setPessoa(final PessoaEntity pessoa) {
        this.pessoa = pessoa;
    }

    /**
     * @return the movimentacaoDiaria
     */
    public MovimentacaoDiariaEntity getMovimentacaoDiaria() {
        return this.movimentacaoDiaria;
    }

    /**
     * @param movimentacaoDiaria
     *            the movimentacaoDiaria to set
     */
    public void setMovimentacaoDiaria(final MovimentacaoDiariaEntity movimentacaoDiaria) {
        this.movimentacaoDiaria = movimentacaoDiaria;
    }

   
    /**
     * @return the movimentacaoDetalhes
     */
    public List<MovimentacaoDetalheEntity> getMovimentacaoDetalhes() {
        return this.movimentacaoDetalhes;
    }

    /**
     * @param movimentacaoDetalhes
     *            the movimentacaoDetalhes to set
     */
    public void setMovimentacaoDetalhes(final List<MovimentacaoDetalheEntity> movimentacaoDetalhes) {
        // Merges instead of replacing: each element goes through addMovimentacaoDetalhe, so
        // details already held stay, repeats are skipped and each added one gets its back
        // reference; a null list throws NullPointerException in the loop.
        for (MovimentacaoDetalheEntity movimentacaoDetalhe : movimentacaoDetalhes) {
            this.addMovimentacaoDetalhe(movimentacaoDetalhe);
        }
    }

    /**
     * @return the dataMovimentacao
     */
    public Date getDataMovimentacao() {
        return this.dataMovimentacao;
    }

    /**
     * @param dataMovimentacao
     *            the dataMovimentacao to set
     */
    public void setDataMovimentacao(final Date dataMovimentacao) {
        this.dataMovimentacao = dataMovimentacao;
    }

    /**
     * Same merge as setMovimentacaoDetalhes, offered as a bulk form of the single-detail add.
     */
    public void addMovimentacaoDetalhe(final List<MovimentacaoDetalheEntity> movimentacaoDetalhes) {
        for (MovimentacaoDetalheEntity movimentacaoDetalhe : movimentacaoDetalhes) {
            this.addMovimentacaoDetalhe(movimentacaoDetalhe);
        }
    }

    public void addMovimentacaoDetalhe(final MovimentacaoDetalheEntity movimentacaoDetalhe) {
        // The list can be null when the entity came from a Builder given a null list, so it is
        // recreated before use.
        inicializaMovimentacaoDetalhes();
        // Membership uses MovimentacaoDetalheEntity.equals, so a detail equal to one already held
        // is neither added nor relinked.
        if (!movimentacaoDetalhes.contains(movimentacaoDetalhe)) {
            movimentacaoDetalhes.add(movimentacaoDetalhe);
            // The detail's movimentacao field owns the mapping, so without this back reference the
            // cascaded detail would be stored with no link to this movement.
            movimentacaoDetalhe.setMovimentacao(this);
        }
    }

    private void inicializaMovimentacaoDetalhes() {
        if (movimentacaoDetalhes == null) {
            movimentacaoDetalhes = new ArrayList<MovimentacaoDetalheEntity>();
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Mixes the same seven fields that equals compares, each null counting as 0; with all
        // seven null the result is 31^7 wrapped to int, 1742810335. Since the fields are mutable,
        // changing one after putting the entity in a hash-based collection leaves it filed under
        // the old hash.
        final int prime = 31;
        int result = 1;
        result = prime * result + (contaBancaria == null ? 0 : contaBancaria.hashCode());
        result = prime * result + (id == null ? 0 : id.hashCode());
        result = prime * result + (inclusao == null ? 0 : inclusao.hashCode());
        result = prime * result + (movimentacaoDiaria == null ? 0 : movimentacaoDiaria.hashCode());
        result = prime * result + (observacao == null ? 0 : observacao.hashCode());
        result = prime * result + (pessoa == null ? 0 : pessoa.hashCode());
        result = prime * result + (usuario == null ? 0 : usuario.hashCode());
        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Using getClass rather than instanceof means an instance of any subclass never equals an
        // instance of this class.
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        final MovimentacaoEntity other = (MovimentacaoEntity) obj;
        // Each of the seven fields must be null on both sides or equal by its own equals; the
        // order of checks only decides which mismatch returns first.
        if (contaBancaria == null) {
            if (other.contaBancaria != null) {
                return false;
            }
        } else if (!contaBancaria.equals(other.contaBancaria)) {
            return false;
        }
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }
        if (inclusao == null) {
            if (other.inclusao != null) {
                return false;
            }
        } else if (!inclusao.equals(other.inclusao)) {
            return false;
        }
        if (movimentacaoDiaria == null) {
            if (other.movimentacaoDiaria != null) {
                return false;
            }
        } else if (!movimentacaoDiaria.equals(other.movimentacaoDiaria)) {
            return false;
        }
        if (observacao == null) {
            if (other.observacao != null) {
                return false;
            }
        } else if (!observacao.equals(other.observacao)) {
            return false;
        }
        if (pessoa == null) {
            if (other.pessoa != null) {
                return false;
            }
        } else if (!pessoa.equals(other.pessoa)) {
            return false;
        }
        if (usuario == null) {
            if (other.usuario != null) {
                return false;
            }
        } else if (!usuario.equals(other.usuario)) {
            return false;
        }
        return true;
    }

    /**
     * Fluent builder: each setter stores its value and returns the same builder, with no
     * validation; it has no dataMovimentacao setter, so entities it creates start with that field
     * null.
     */
    public static class Builder {
        private MovimentacaoPK id;
        private Date inclusao;
        private String observacao;
        private String usuario;
        private ContaBancariaEntity contaBancaria;
        private PessoaEntity pessoa;
        private MovimentacaoDiariaEntity movimentacaoDiaria;
        private List<MovimentacaoDetalheEntity> movimentacaoDetalhes = new ArrayList<MovimentacaoDetalheEntity>();

        public Builder id(MovimentacaoPK id) {
            this.id = id;
            return this;
        }

        public Builder inclusao(Date inclusao) {
            this.inclusao = inclusao;
            return this;
        }

        public Builder observacao(String observacao) {
            this.observacao = observacao;
            return this;
        }

        public Builder usuario(String usuario) {
            this.usuario = usuario;
            return this;
        }

        public Builder contaBancaria(ContaBancariaEntity contaBancaria) {
            this.contaBancaria = contaBancaria;
            return this;
        }
        
        public Builder pessoa(PessoaEntity pessoa) {
            this.pessoa = pessoa;
            return this;
        }

        public Builder movimentacaoDiaria(MovimentacaoDiariaEntity movimentacaoDiaria) {
            this.movimentacaoDiaria = movimentacaoDiaria;
            return this;
        }

        /**
         * Stores the caller's list itself, not a copy, and leaves the details' back references
         * untouched; null is accepted here and later handled by addMovimentacaoDetalhe.
         */
        public Builder movimentacaoDetalhes(List<MovimentacaoDetalheEntity> movimentacaoDetalhes) {
            this.movimentacaoDetalhes = movimentacaoDetalhes;
            return this;
        }

        /**
         * Each call builds a new entity, but all of them share this builder's detail list
         * instance.
         */
        public MovimentacaoEntity criar() {
            return new MovimentacaoEntity(this);
        }
    }

    /**
     * Entry point of the fluent style, e.g. novaMovimentacao().id(pk).usuario(u).criar().
     */
    public static Builder novaMovimentacao() {
        return new Builder();
    }

    /**
     * Copies builder fields one to one, overwriting the initialized empty list with the builder's
     * list reference; if that reference is null, getMovimentacaoDetalhes returns null until a
     * detail is added.
     */
    private MovimentacaoEntity(Builder builder) {
        this.id = builder.id;
        this.inclusao = builder.inclusao;
        this.observacao = builder.observacao;
        this.usuario = builder.usuario;
        this.contaBancaria = builder.contaBancaria;
        this.pessoa = builder.pessoa;
        this.movimentacaoDiaria = builder.movimentacaoDiaria;
        this.movimentacaoDetalhes = builder.movimentacaoDetalhes;
    }

}
