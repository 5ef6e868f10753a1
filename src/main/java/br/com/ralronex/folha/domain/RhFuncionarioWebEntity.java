/*
 * Stores the web login record for either an employee contract (rhFuncionario) or an internship
 * contract (rhEstagiario) and exposes it to Spring Security as UserDetails. The username is the
 * linked person's CPF/CNPJ and the password is the senha column, while the four account-state
 * checks always return true. When both links are set, the internship wins in getContrato,
 * getIdentificacao and isFuncionarioDemitido. Authorities and the role flags are transient, so
 * after each load they stay null or false until their setters are called.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.domain.IdEntity;
import br.com.ralronex.tributacao.domain.IsNew;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.userdetails.UserDetails;

@SuppressWarnings("serial")
@Entity(name = "rhFuncionarioWeb")
@Table(name = "rhfuncionarioweb")
public class RhFuncionarioWebEntity implements EntityDef, UserDetails, IdEntity {

    private static final long serialVersionUID = 1L;

    /**
     * Surrogate key. equals and hashCode use it alone, so records without an id count as equal.
     */
    @Id
    @Column(name = "IDFUNCIONARIOWEB")
    private Long id;

    private String senha;

    private Long acesso;

    private String ativo;

    private Long numeroTentativa;
    
    @Temporal(TemporalType.TIMESTAMP)
    private Date ultimoAcesso;

    private String email;

    /**
     * Defaults to "S" for records built in code; loading a row replaces it with the stored column
     * value.
     */
    private String checkEmail = "S";

    /**
     * Owning side of the one-to-one that RhFuncionarioEntity.funcionarioWeb maps by; the entidade
     * and matricula columns are written from this reference.
     */
    @OneToOne
    @JoinColumns({
        @JoinColumn(name = "entidade", referencedColumnName = "entidade"),
        @JoinColumn(name = "matricula", referencedColumnName = "matricula") }) 
    private RhFuncionarioEntity rhFuncionario;
    
    /**
     * Uses its own column pair for the intern link, so an intern reference does not touch the
     * entidade and matricula columns.
     */
    @OneToOne
    @JoinColumns({
        @JoinColumn(name = "entidadeestagiario", referencedColumnName = "entidade"),
        @JoinColumn(name = "estagiario", referencedColumnName = "estagiario") }) 
    private RhEstagiarioEntity rhEstagiario;
    
    private String codigoAlteracaoSenha;

    @Column(length = 1)
    private String senhaResetada;

    @Temporal(TemporalType.DATE)
    private Date dataSenha;

    /**
     * Not persisted: getAuthorities returns null until setAuthorities is called.
     */
    @Transient
    private List<GrantedAuthority> authorities;

    /**
     * Like the other role flags below, this is transient and starts false on every load.
     */
    @Transient
    private boolean tecnico;

    @Transient
    private boolean superior;

    @Transient
    private boolean chefiaSuperior;

    @Transient
    private boolean coordenadorAdministrativo;

    
    public Long getId() {
        return id;
    }

    
    public void setId(Long id) {
        this.id = id;
    }


    public boolean isFuncionario() {
        return Objects.nonNull(this.rhFuncionario);
    }
    
    
    public boolean isEstagiario() {
        return Objects.nonNull(this.rhEstagiario);
    }
    
    
    /**
     * Prefers the intern link. With neither link set it returns null; getUsername and
     * getIdentificacao guard against that, but other callers must check.
     */
    public Contrato getContrato() {
        if(this.isEstagiario()) {
            return this.rhEstagiario;
        }
        return this.rhFuncionario;
    }

    
    public RhFuncionarioEntity getRhFuncionario() {
        return rhFuncionario;
    }

    
    public void setRhFuncionario(RhFuncionarioEntity rhFuncionario) {
        this.rhFuncionario = rhFuncionario;
    }


    public RhEstagiarioEntity getRhEstagiario() {
        return rhEstagiario;
    }

    
    public void setRhEstagiario(RhEstagiarioEntity rhEstagiario) {
        this.rhEstagiario = rhEstagiario;
    }

    
    public String getSenha() {
        return senha;
    }

    
    public void setSenha(String senha) {
        this.senha = senha;
    }

    
    public Long getAcesso() {
        return acesso;
    }

    
    public void setAcesso(Long acesso) {
        this.acesso = acesso;
    }

    
    public String getAtivo() {
        return ativo;
    }

    
    public void setAtivo(String ativo) {
        this.ativo = ativo;
    }

    
    public Long getNumeroTentativa() {
        return numeroTentativa;
    }

    
    public void setNumeroTentativa(Long numeroTentativa) {
        this.numeroTentativa = numeroTentativa;
    }


    public Date getUltimoAcesso() {
        return ultimoAcesso;
    }

    
    public void setUltimoAcesso(Date ultimoAcesso) {
        this.ultimoAcesso = ultimoAcesso;
    }

    
    public Date getDataSenha() {
        return dataSenha;
    }

    
    public void setDataSenha(Date dataSenha) {
        this.dataSenha = dataSenha;
    }

    
    public String getEmail() {
        return email;
    }

    
    public void setEmail(String email) {
        this.email = email;
    }

    
    public String getCheckEmail() {
        return checkEmail;
    }

    
    public void setCheckEmail(String checkEmail) {
        this.checkEmail = checkEmail;
    }

    
    public String getSenhaResetada() {
        return senhaResetada;
    }

    
    public void setSenhaResetada(String senhaResetada) {
        this.senhaResetada = senhaResetada;
    }


    public boolean isTecnico() {
        return tecnico;
    }

    
    public void setTecnico(boolean tecnico) {
        this.tecnico = tecnico;
    }

    
    public boolean isSuperior() {
        return superior;
    }

    
    public void setSuperior(boolean superior) {
        this.superior = superior;
    }

    
    public boolean isChefiaSuperior() {
        return chefiaSuperior;
    }

    
    public void setChefiaSuperior(boolean chefiaSuperior) {
        this.chefiaSuperior = chefiaSuperior;
    }
    
    /**
     * Only the id feeds the hash, consistent with equals.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        return result;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        RhFuncionarioWebEntity other = (RhFuncionarioWebEntity) obj;
        if (id == null) {
            if (other.id != null)
                return false;
        } else if (!id.equals(other.id))
            return false;
        return true;
    }


    @Override
    public List<GrantedAuthority> getAuthorities() {
        return this.authorities;
    }
    
    public void setAuthorities(List<GrantedAuthority> authorities) {
        this.authorities = authorities;
    }
    
    public String getCodigoAlteracaoSenha() {
        return codigoAlteracaoSenha;
    }

    
    public void setCodigoAlteracaoSenha(String codigoAlteracaoSenha) {
        this.codigoAlteracaoSenha = codigoAlteracaoSenha;
    }

    @Override
    public String getPassword() {
        return this.senha;
    }

    /**
     * Retorna o CPF/CNPJ da pessoa vinculada ao contrato, ou vazio quando
     * algum dos vínculos não estiver preenchido.
     */
    @Override
    public String getUsername() {
        // The getter chain in the first branch runs only after the helper has confirmed that every
        // link and the CPF/CNPJ are non-null.
        if (isPessoaCpfCnpjNull()) {
            return this.getContrato().getRhPessoa().getId().getPessoa().getCnpjCpf();
        } else {
            return "";
        }
    }

   /**
    * Verifica se o contrato possui pessoa com CPF/CNPJ preenchido.
    */
    private boolean isPessoaCpfCnpjNull() {
       // Stops at the first missing link and calls getContrato and getRhPessoa again at each step.
       // It returns true only when contract, person, inner pessoa and cnpjCpf are all present.
       return this.getContrato() != null && this.getContrato().getRhPessoa() != null && 
               this.getContrato().getRhPessoa().getId().getPessoa() != null &&
               this.getContrato().getRhPessoa().getId().getPessoa().getCnpjCpf() != null;
    }
    
    /**
     * Always true, as are the three checks below, so Spring Security never treats this account as
     * expired, locked or disabled; ativo and numeroTentativa are not read by these methods.
     */
    @Override
    public boolean isAccountNonExpired() {
        return true;
    }

    @Override
    public boolean isAccountNonLocked() {
        return true;
    }

    @Override
    public boolean isCredentialsNonExpired() {
        return true;
    }
    
    @Override
    public boolean isEnabled() {
        return true;  
    }

    @Override
    public Boolean isNew() {
        return new IsNew(this).isNew();
    }
    
    /**
     * Intern first, as in getContrato, and "" when neither link exists. An employee with matricula
     * 57 yields "57 - " followed by the person's name.
     */
    public String getIdentificacao() {
    	if(isEstagiario()) {
    		return getIdentificacaoEstagiario();
    	}
    	if(isFuncionario()) {
    		return getIdentificacaoFuncionario();
    	}
    	return "";
    }
	

	/**
	 * Assumes rhFuncionario, its id and its person chain are present; it runs only after
	 * isFuncionario has confirmed the link.
	 */
	private String getIdentificacaoFuncionario() {
		StringBuilder sb = new StringBuilder();
		sb.append(rhFuncionario.getId().getMatricula());
		sb.append(" - ").append(rhFuncionario.getRhPessoa().getId().getPessoa().getNome());
		return sb.toString();
	}

	/**
	 * Uses the estagiario number from the intern key where the employee form uses the matricula.
	 */
	private String getIdentificacaoEstagiario() {
		StringBuilder sb = new StringBuilder();
		sb.append(rhEstagiario.getId().getEstagiario());
		sb.append(" - ").append(rhEstagiario.getRhPessoa().getId().getPessoa().getNome());
		return sb.toString();
	}

    /**
     * For interns, dismissed means the internship period is no longer current; otherwise the
     * employee contract decides. One of the two links must be set, since with neither
     * getRhFuncionario() is null and the call throws NullPointerException.
     */
    public boolean isFuncionarioDemitido() {
        if(this.isEstagiario()) {
            return !this.getRhEstagiario().isPeriodoEstagiarioVigente();
        }
        
        return this.getRhFuncionario().isFuncionarioDemitido();
    }
    
    /**
     * Always false, and retirarSeletorAdmin below does nothing, so these records keep no admin
     * state.
     */
    public boolean isAdmin() {
        return false;
    }
    
    public void retirarSeletorAdmin() {}

    /**
     * Transient flag, like tecnico and superior, so it is false again after each load.
     */
    public boolean isCoordenadorAdministrativo() {
        return coordenadorAdministrativo;
    }

    public void setCoordenadorAdministrativo(boolean coordenadorAdministrativo) {
        this.coordenadorAdministrativo = coordenadorAdministrativo;
    }

}
