/*
 * Maps a row of the USUARIO table to a JPA entity that also acts as the Spring Security user. The
 * string key links the user to a person, and through join tables to report types and license
 * restrictions. The user also owns selector, module, entity and document-type rows, and their
 * lifecycle follows this entity through cascades. Authorities and the token are transient, so they
 * exist only on the loaded instance and the caller must fill them in. toUsuarioVo and the two
 * permission checks read these associations, and because several are lazy they need an open
 * persistence context when called.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.domain.vo.UsuarioVo;
import br.com.ralronex.util.list.EloListUtils;
import br.com.ralronex.util.sql.Modulo;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.userdetails.UserDetails;

@Entity(name = "Usuario")
@Table(name = "USUARIO")
public class UsuarioEntity implements EntityDef, UserDetails {

    private static final long serialVersionUID = 1L;

    /**
     * The login string is the primary key. equals and hashCode compare only this value, so two
     * unsaved instances whose keys are both null count as equal.
     */
    @Id
    private String usuario;

    private Long nivelUsuario;

    @ManyToOne
    @JoinColumn(name = "pessoa", referencedColumnName = "pessoa")
    private PessoaEntity pessoa;

    private String usuarioResponsavel;

    /**
     * This side owns the association: changes to this list drive the usuariotribtipolaudo rows,
     * which pair the usuario column with idtipolaudo.
     */
    @ManyToMany(fetch = FetchType.LAZY)
    @JoinTable(name = "usuariotribtipolaudo", joinColumns = {
		@JoinColumn(name = "idusuario", referencedColumnName = "usuario")
    }, inverseJoinColumns = {
		@JoinColumn(name = "idtipolaudo", referencedColumnName = "idtipolaudo")
    })
    private List<TipoLaudoEntity> tipoLaudos;

    /**
     * Mapped by the usuario inside each child's embedded id. Persisting, merging or removing this
     * user cascades to these rows, but taking an item out of the list does not delete it, because
     * orphanRemoval is not set.
     */
    @OneToMany(mappedBy = "id.usuario", cascade = {CascadeType.MERGE, CascadeType.PERSIST, CascadeType.REMOVE}, fetch = FetchType.LAZY)
    private List<UsuarioSeletorEntity> usuarioSeletores;

    /**
     * Same ownership and cascade rules as usuarioSeletores.
     */
    @OneToMany(mappedBy = "id.usuario", cascade = {CascadeType.MERGE, CascadeType.PERSIST, CascadeType.REMOVE}, fetch = FetchType.LAZY)
    private List<UsuarioModuloEntity> usuarioModulos;

    @OneToMany(mappedBy = "id.usuario", cascade = {CascadeType.MERGE, CascadeType.PERSIST, CascadeType.REMOVE}, fetch = FetchType.LAZY)
    private List<UsuarioEntidadeEntity> usuarioEntidades;

    @ManyToMany(fetch = FetchType.LAZY)
    @JoinTable(name = "usuariorestricaoalvara", joinColumns = { @JoinColumn(name = "usuario", referencedColumnName = "usuario") }, inverseJoinColumns = { @JoinColumn(name = "cadRestricaoAlvara", referencedColumnName = "idrestricao") })
    private List<CadastroRestricaoAlvaraEntity> cadastroRestricoesAlvaras;

    /**
     * Not persisted: after loading it stays null until setAuthorities is called, and
     * getAuthorities and toUsuarioVo read only what was set.
     */
    @Transient
    private List<GrantedAuthority> authorities;

    /**
     * Stored as text and read as a flag only through isAtivo.
     */
    private String ativo;

    private String nome;

    private String usuarioProtocolo;

    private String email;

    private String senha;

    /**
     * JPA leaves this column out of every INSERT and UPDATE, so its value comes from the database
     * and setIdUnico changes only the in-memory copy.
     */
    @Column(insertable=false, updatable=false)
    private Long idUnico;

    private String cpf;

    /**
     * Cascade ALL with orphanRemoval, so removing an entry from this list deletes its row on
     * flush. temPermissaoParaValidarDocumento scans this list.
     */
    @OneToMany(mappedBy="usuario",
	    cascade=CascadeType.ALL,
	    orphanRemoval=true)
    private List<TipoDocumentoUsuarioAlvaraEntity> tiposDocumento;

    /**
     * Kept only on this instance and never written to the table.
     */
    @Transient
    private String tokenUnico;

    public List<UsuarioSeletorEntity> getUsuarioSeletores() {
        return usuarioSeletores;
    }

    public List<CadastroRestricaoAlvaraEntity> getCadastroRestricoesAlvaras() {
        return cadastroRestricoesAlvaras;
    }

    public void setCadastroRestricoesAlvaras(List<CadastroRestricaoAlvaraEntity> cadastroRestricoesAlvaras) {
        this.cadastroRestricoesAlvaras = cadastroRestricoesAlvaras;
    }

    public void setUsuarioSeletores(List<UsuarioSeletorEntity> usuarioSeletores) {
        this.usuarioSeletores = usuarioSeletores;
    }

    public void setTipoLaudos(List<TipoLaudoEntity> tipoLaudos) {
        this.tipoLaudos = tipoLaudos;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public Long getNivelUsuario() {
        return nivelUsuario;
    }

    public void setNivelUsuario(Long nivelUsuario) {
        this.nivelUsuario = nivelUsuario;
    }

    public PessoaEntity getPessoa() {
        return pessoa;
    }

    public void setPessoa(PessoaEntity pessoa) {
        this.pessoa = pessoa;
    }

    @JsonIgnore // Evitando que retorne junto na serialization
    public String getSenha() {
        return senha;
    }

    public void setSenha(String senha) {
        this.senha = senha;
    }

    public String getAtivo() {
        return ativo;
    }

    public String getUsuarioResponsavel() {
        return usuarioResponsavel;
    }

    public void setUsuarioResponsavel(String usuarioResponsavel) {
        this.usuarioResponsavel = usuarioResponsavel;
    }

    public void setAtivo(String ativo) {
        this.ativo = ativo;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getUsuarioProtocolo() {
        return usuarioProtocolo;
    }

    public void setUsuarioProtocolo(String usuarioProtocolo) {
        this.usuarioProtocolo = usuarioProtocolo;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public List<TipoLaudoEntity> getTipoLaudos() {
        return tipoLaudos;
    }

    @Override
    public List<GrantedAuthority> getAuthorities() {
        return authorities;
    }

    public void setAuthorities(List<GrantedAuthority> authorities) {
        this.authorities = authorities;
    }

    /**
     * Spring Security reads the same senha field that getSenha returns, and it is hidden from JSON
     * here too.
     */
    @Override
    @JsonIgnore
    public String getPassword() {
        return senha;
    }

    /**
     * The username Spring sees is the linked person's CNPJ/CPF, not the usuario key, and it is
     * null when no person is linked.
     */
    @Override
    public String getUsername() {
        return pessoa != null ? pessoa.getCnpjCpf() : null;
    }

    /**
     * This check and the three that follow always return true, so the ativo column has no effect
     * on Spring's account status checks.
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

    /**
     * The constant is compared first, so "s" or "S" gives true, and null or any other text gives
     * false without an exception.
     */
    public boolean isAtivo() {
        return "S".equalsIgnoreCase(getAtivo());
    }

    public Long getIdUnico() {
        return idUnico;
    }

    public void setIdUnico(Long idUnico) {
        this.idUnico = idUnico;
    }

    public String getCpf() {
        return cpf;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public List<UsuarioModuloEntity> getUsuarioModulos() {
		return usuarioModulos;
	}

	public void setUsuarioModulos(List<UsuarioModuloEntity> usuarioModulos) {
		this.usuarioModulos = usuarioModulos;
	}

	public List<UsuarioEntidadeEntity> getUsuarioEntidades() {
		return usuarioEntidades;
	}

	public void setUsuarioEntidades(List<UsuarioEntidadeEntity> usuarioEntidades) {
		this.usuarioEntidades = usuarioEntidades;
	}

    public List<TipoDocumentoUsuarioAlvaraEntity> getTiposDocumento() {
	return tiposDocumento;
    }

    public void setTiposDocumento(List<TipoDocumentoUsuarioAlvaraEntity> tiposDocumento) {
	this.tiposDocumento = tiposDocumento;
    }

    public String getTokenUnico() {
      return tokenUnico;
    }

    public void setTokenUnico(final String tokenUnico) {
      this.tokenUnico = tokenUnico;
    }

  /**
   * The hash uses only usuario, matching equals; a null key gives 31 (31 * 1 + 0).
   */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((usuario == null) ? 0 : usuario.hashCode());
    return result;
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // Compares exact classes rather than using instanceof, so an instance of any subclass never
    // equals a plain UsuarioEntity.
    if (getClass() != obj.getClass()) {
      return false;
    }
    UsuarioEntity other = (UsuarioEntity) obj;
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
   * Prints the scalar fields and tipoLaudos, shows the password as **** when one is set, and
   * leaves out the other collections and the transient fields.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("UsuarioEntity [usuario=");
    builder.append(usuario);
    builder.append(", nivelUsuario=");
    builder.append(nivelUsuario);
    builder.append(", pessoa=");
    builder.append(pessoa);
    builder.append(", usuarioResponsavel=");
    builder.append(usuarioResponsavel);
    builder.append(", tipoLaudos=");
    builder.append(tipoLaudos);
    builder.append(", ativo=");
    builder.append(ativo);
    builder.append(", nome=");
    builder.append(nome);
    builder.append(", usuarioProtocolo=");
    builder.append(usuarioProtocolo);
    builder.append(", email=");
    builder.append(email);
    builder.append(", senha=");
    builder.append(senha == null ? null : "****");
    builder.append("]");
    return builder.toString();
  }

  /**
   * id and login both carry usuario. nome and cpf come from the linked person, and fall back to
   * this row's own columns when no person is linked.
   */
  public UsuarioVo toUsuarioVo() {
	  UsuarioVo vo = new UsuarioVo();

	  vo.setId(getUsuario());
	  vo.setNivel(getNivelUsuario() != null ? getNivelUsuario() : null);
	  vo.setLogin(this.usuario);
	  vo.setNome(getPessoa() != null ? getPessoa().getNome() : this.nome);
	  vo.setCpf(getPessoa() != null ? getPessoa().getCnpjCpf() : this.cpf);

	  // Each authority string is copied into the view; nothing is added when the helper reports
	  // the transient list as empty.
	  if (!EloListUtils.safeIsEmpty(this.authorities)) {
		  for (GrantedAuthority authority : getAuthorities()) {
			  vo.addAuthorities(authority.getAuthority());

		  }
	  }

	  return vo;
  }

  /**
   * Returns true at the first linked entry whose document type is equal to the given one under
   * TipoDocumentoEntity.equals, and false when no types are linked.
   */
  public boolean temPermissaoParaValidarDocumento(TipoDocumentoEntity tipoDocumento) {

	  if (!EloListUtils.safeIsEmpty(this.tiposDocumento)) {
		  for (TipoDocumentoUsuarioAlvaraEntity usuarioTipoDoc : tiposDocumento) {
			  if (usuarioTipoDoc.getTipoDocumento().equals(tipoDocumento)) {
				  return true;
			  }
		  }
	  }

	  return false;
  }

  /**
   * Matches when any linked row's nested module code equals modulo.getCodigo() under equals, so
   * both values must have the same type to ever match; false when no modules are linked.
   */
  public boolean temAcessoAoModulo(Modulo modulo) {
    if (!EloListUtils.safeIsEmpty(this.usuarioModulos)) {
      return this.usuarioModulos.stream().anyMatch(usuarioModulo -> usuarioModulo.getId().getModulo().getModulo().equals(modulo.getCodigo()));
    }

    return false;
  }

  }
